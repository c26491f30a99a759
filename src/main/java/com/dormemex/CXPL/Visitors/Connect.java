/*
 * Handles the connect command by passing the user and password tokens to the connect primitive.
 * When that succeeds, the returned user name and session ID are stored in the shared connection
 * holder, and the other command handlers send that session ID with their requests.
 */
package com.dormemex.CXPL.Visitors;

import com.dormemex.CommonLib.CCommon;
import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;
import com.dormemex.Primitives.CxConnect;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class Connect extends ParseNodeProc 
{
	/**
	 * These are the child indexes of the user and password tokens within the four-child connect
	 * node.
	 */
	static final Integer nUserToken     = 1;
	static final Integer nPasswordToken = 3;
	
	public class ResultMy extends com.dormemex.CommonLib.interfaces.ExtResult
	{	
		ResultMy()
		{
			sCommand = Connect.class.getSimpleName();
		}
	}
	
	@Override
	public Result visit(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV) 
	{
		CCommon.debugPrintImmediateChildren(ctxA);
		int nChildren = ctxA.getChildCount();
		assert(nChildren == 4);
		ResultMy res = new ResultMy();
		CxConnect tCxConnect = new CxConnect(ctxA.getChild(nUserToken).getText(), ctxA.getChild(nPasswordToken).getText());
		res = (ResultMy) tCxConnect.exec(res);
		// Only a zero return code counts as success; on any other code the holder keeps its
		// previous user and session.
		if (res.tCxResult.nReturnCode == 0) // the cmd was succesfully processed
		{
			// save the user name and the SessionID
			JConnHolder tJConnHolder = JConnHolder.getInstance();
			CxConnect.CxConnectResult resConn = (CxConnect.CxConnectResult) res.tCxResult;
			tJConnHolder.setUserName(resConn.sUser);
			tJConnHolder.setSessionID(resConn.nSessionID);
		}

		return res;
	}

}
