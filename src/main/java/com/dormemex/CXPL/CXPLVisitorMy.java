/*
 * Routes each CXPL parse-tree node to its own command handler. A fresh handler object is created
 * on every visit and gets this visitor as its second argument. Start and script nodes both go to
 * the shared Script handler. Connect, whoami, quit, define-user and put-values nodes each go to
 * their own handler. Each handler's Result is returned unchanged.
 */
package com.dormemex.CXPL;

import com.dormemex.CXCommonL.Visitors.Script;
import com.dormemex.CXGramms.CXPL;
import com.dormemex.CXGramms.CXPLBaseVisitor;
import com.dormemex.CXPL.Visitors.Connect;
import com.dormemex.CXPL.Visitors.DefineUser;
import com.dormemex.CXPL.Visitors.PutValues;
import com.dormemex.CXPL.Visitors.Quit;
import com.dormemex.CXPL.Visitors.Whoami;
import com.dormemex.CommonLib.interfaces.Result;

public class CXPLVisitorMy extends CXPLBaseVisitor<Result>
{
	@Override
	public Result visitStart_rule(CXPL.Start_ruleContext ctx)
	{
		Script proc = new Script();
		return proc.visit(ctx, this);
	}
	@Override
	public Result visitScript(CXPL.ScriptContext ctx)
	{
		Script proc = new Script();
		return proc.visit(ctx, this);
	}
	@Override
	public Result visitCCONNECT(CXPL.CCONNECTContext ctx)
	{
		Connect proc = new Connect();
		return proc.visit(ctx, this);
	}
	@Override
	public Result visitCWHOAMI(CXPL.CWHOAMIContext ctx)
	{
		Whoami proc = new Whoami();
		return proc.visit(ctx, this);
	}
	@Override
	public Result visitCQUIT(CXPL.CQUITContext ctx)
	{
		Quit proc = new Quit();
		return proc.visit(ctx, this);
	}
	@Override
	public Result visitCDEFINEUSER(CXPL.CDEFINEUSERContext ctx)
	{
		DefineUser proc = new DefineUser();
		return proc.visit(ctx, this);
	}
	@Override
	public Result visitCPUTVALUES(CXPL.CPUTVALUESContext ctx) 
	{
		PutValues proc = new PutValues();
		return proc.visit(ctx, this);
	}
}
