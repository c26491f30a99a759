/*
 * Declares one visit method per CXPL rule, each taking that rule's context and returning the
 * generic result type T; CXPLBaseVisitor gives every method a default that visits the node's
 * children.
 */
package com.dormemex.CXGramms;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public interface CXPLVisitor<T> extends ParseTreeVisitor<T> {
	T visitStart_rule(CXPL.Start_ruleContext ctx);
	T visitScript(CXPL.ScriptContext ctx);
	T visitStatement_plus(CXPL.Statement_plusContext ctx);
	T visitCCONNECT(CXPL.CCONNECTContext ctx);
	T visitCWHOAMI(CXPL.CWHOAMIContext ctx);
	T visitCQUIT(CXPL.CQUITContext ctx);
	T visitCDEFINEUSER(CXPL.CDEFINEUSERContext ctx);
	T visitCPUTVALUES(CXPL.CPUTVALUESContext ctx);
	T visitValues(CXPL.ValuesContext ctx);
	T visitValue_list(CXPL.Value_listContext ctx);
	T visitField(CXPL.FieldContext ctx);
	T visitName(CXPL.NameContext ctx);
}
