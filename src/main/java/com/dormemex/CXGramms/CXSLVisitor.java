/*
 * Declares one visit method per CXSL rule, each returning the result type T. It covers the CSTART,
 * CTEST, CSET, CEDIT, CRUN and CTYPE rules in addition to those in CXSLListener, and
 * CXSLBaseVisitor implements every method by visiting the node's children.
 */
package com.dormemex.CXGramms;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public interface CXSLVisitor<T> extends ParseTreeVisitor<T> {
	T visitStart_rule(CXSL.Start_ruleContext ctx);
	T visitScript(CXSL.ScriptContext ctx);
	T visitStatement_plus(CXSL.Statement_plusContext ctx);
	T visitCEXIT(CXSL.CEXITContext ctx);
	T visitCHOST(CXSL.CHOSTContext ctx);
	T visitCSPOOL(CXSL.CSPOOLContext ctx);
	T visitCSTART(CXSL.CSTARTContext ctx);
	T visitCTEST(CXSL.CTESTContext ctx);
	T visitCSET(CXSL.CSETContext ctx);
	T visitCEDIT(CXSL.CEDITContext ctx);
	T visitCRUN(CXSL.CRUNContext ctx);
	T visitCTYPE(CXSL.CTYPEContext ctx);
	T visitSpool_subject(CXSL.Spool_subjectContext ctx);
	T visitName(CXSL.NameContext ctx);
	T visitFile_spec(CXSL.File_specContext ctx);
}
