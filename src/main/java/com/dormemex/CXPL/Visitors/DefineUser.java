/*
 * Handles the define-user command: the user and password tokens, together with the session ID held
 * in the shared connection holder, go to the define-user primitive, whose result is returned.
 */
package com.dormemex.CXPL.Visitors;

import com.dormemex.CommonLib.CCommon;
import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;
import com.dormemex.Primitives.CxDefineUser;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class DefineUser extends ParseNodeProc 
{
	/**
	 * These are the child indexes of the user and password tokens within the five-child node.
	 */
	static final Integer nUserToken     = 2;
	static final Integer nPasswordToken = 4;

	public class ResultMy extends com.dormemex.CommonLib.interfaces.ExtResult
	{	
		ResultMy()
		{
			sCommand = DefineUser.class.getSimpleName();
		}
	}
	
	@Override
	public Result visit(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV) 
	{
		CCommon.debugPrintImmediateChildren(ctxA);
		int nChildren = ctxA.getChildCount();
		assert(nChildren == 5);
		ResultMy res = new ResultMy();
		res.bSuccess = false; // until it will be set as true in the leaf function
		CxDefineUser tCxDefineUser = new CxDefineUser(JConnHolder.getInstance().getSessionID(),
				ctxA.getChild(nUserToken).getText(), ctxA.getChild(nPasswordToken).getText());
		res = (ResultMy) tCxDefineUser.exec(res);
		return res;
	}

}
