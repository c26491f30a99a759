/*
 * Offers a CXSL parse-tree visitor whose rule methods all defer to visitChildren, which visits the
 * node's children in order and by default returns the last child's result, or null when there are
 * none. Subclasses override only the rules whose results they need.
 */
package com.dormemex.CXGramms;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

public class CXSLBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements CXSLVisitor<T> {
	@Override public T visitStart_rule(CXSL.Start_ruleContext ctx) { return visitChildren(ctx); }
	@Override public T visitScript(CXSL.ScriptContext ctx) { return visitChildren(ctx); }
	@Override public T visitStatement_plus(CXSL.Statement_plusContext ctx) { return visitChildren(ctx); }
	@Override public T visitCEXIT(CXSL.CEXITContext ctx) { return visitChildren(ctx); }
	@Override public T visitCHOST(CXSL.CHOSTContext ctx) { return visitChildren(ctx); }
	@Override public T visitCSPOOL(CXSL.CSPOOLContext ctx) { return visitChildren(ctx); }
	/**
	 * CSTART through CTYPE have visit methods here and in CXSLVisitor but no callbacks in
	 * CXSLListener.
	 */
	@Override public T visitCSTART(CXSL.CSTARTContext ctx) { return visitChildren(ctx); }
	@Override public T visitCTEST(CXSL.CTESTContext ctx) { return visitChildren(ctx); }
	@Override public T visitCSET(CXSL.CSETContext ctx) { return visitChildren(ctx); }
	@Override public T visitCEDIT(CXSL.CEDITContext ctx) { return visitChildren(ctx); }
	@Override public T visitCRUN(CXSL.CRUNContext ctx) { return visitChildren(ctx); }
	@Override public T visitCTYPE(CXSL.CTYPEContext ctx) { return visitChildren(ctx); }
	@Override public T visitSpool_subject(CXSL.Spool_subjectContext ctx) { return visitChildren(ctx); }
	@Override public T visitName(CXSL.NameContext ctx) { return visitChildren(ctx); }
	@Override public T visitFile_spec(CXSL.File_specContext ctx) { return visitChildren(ctx); }
}
