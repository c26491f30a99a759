/*
 * Gives a CXPL parse-tree visitor whose rule methods all just visit the node's children, so
 * subclasses replace only the rules whose results they need.
 */
package com.dormemex.CXGramms;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

public class CXPLBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements CXPLVisitor<T> {
	/**
	 * Through AbstractParseTreeVisitor, visitChildren visits the children in order and by default
	 * returns the last child's result, or null when the node has no children.
	 */
	@Override public T visitStart_rule(CXPL.Start_ruleContext ctx) { return visitChildren(ctx); }
	@Override public T visitScript(CXPL.ScriptContext ctx) { return visitChildren(ctx); }
	@Override public T visitStatement_plus(CXPL.Statement_plusContext ctx) { return visitChildren(ctx); }
	@Override public T visitCCONNECT(CXPL.CCONNECTContext ctx) { return visitChildren(ctx); }
	@Override public T visitCWHOAMI(CXPL.CWHOAMIContext ctx) { return visitChildren(ctx); }
	@Override public T visitCQUIT(CXPL.CQUITContext ctx) { return visitChildren(ctx); }
	@Override public T visitCDEFINEUSER(CXPL.CDEFINEUSERContext ctx) { return visitChildren(ctx); }
	@Override public T visitCPUTVALUES(CXPL.CPUTVALUESContext ctx) { return visitChildren(ctx); }
	@Override public T visitValues(CXPL.ValuesContext ctx) { return visitChildren(ctx); }
	@Override public T visitValue_list(CXPL.Value_listContext ctx) { return visitChildren(ctx); }
	@Override public T visitField(CXPL.FieldContext ctx) { return visitChildren(ctx); }
	@Override public T visitName(CXPL.NameContext ctx) { return visitChildren(ctx); }
}
