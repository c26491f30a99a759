/*
 * Handles the quit command by sending the session ID held in the shared connection holder to the
 * quit primitive and returning its result.
 */
package com.dormemex.CXPL.Visitors;

import com.dormemex.CommonLib.CCommon;
import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;
import com.dormemex.Primitives.CxQuit;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class Quit extends ParseNodeProc 
{
	public class ResultMy extends com.dormemex.CommonLib.interfaces.ExtResult
	{	
		ResultMy()
		{
			sCommand = Quit.class.getSimpleName();
		}
	}

	@Override
	public Result visit(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV) 
	{
		CCommon.debugPrintImmediateChildren(ctxA);
		int nChildren = ctxA.getChildCount();
		// The single child is only counted, and only when assertions are enabled; it is never
		// read.
		assert(nChildren == 1);
		ResultMy res = new ResultMy();
		res.bSuccess = false; // until it will be set as true in the leaf function
		CxQuit tCxQuit = new CxQuit(JConnHolder.getInstance().getSessionID());
		res = (ResultMy) tCxQuit.exec(res);
		return res;
	}

}
