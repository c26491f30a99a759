/*
 * Declares the callbacks a CXPL parse-tree listener must provide: one enter and one exit method
 * per rule, each taking that rule's context type. Because it extends ParseTreeListener,
 * implementers must also supply enterEveryRule, exitEveryRule, visitTerminal and visitErrorNode,
 * which CXPLBaseListener implements as no-ops.
 */
package com.dormemex.CXGramms;

import org.antlr.v4.runtime.tree.ParseTreeListener;

public interface CXPLListener extends ParseTreeListener {
	void enterStart_rule(CXPL.Start_ruleContext ctx);
	void exitStart_rule(CXPL.Start_ruleContext ctx);
	void enterScript(CXPL.ScriptContext ctx);
	void exitScript(CXPL.ScriptContext ctx);
	void enterStatement_plus(CXPL.Statement_plusContext ctx);
	void exitStatement_plus(CXPL.Statement_plusContext ctx);
	/**
	 * The upper-case rules such as CCONNECT each have a context type of their own, so a listener
	 * can handle each one separately.
	 */
	void enterCCONNECT(CXPL.CCONNECTContext ctx);
	void exitCCONNECT(CXPL.CCONNECTContext ctx);
	void enterCWHOAMI(CXPL.CWHOAMIContext ctx);
	void exitCWHOAMI(CXPL.CWHOAMIContext ctx);
	void enterCQUIT(CXPL.CQUITContext ctx);
	void exitCQUIT(CXPL.CQUITContext ctx);
	void enterCDEFINEUSER(CXPL.CDEFINEUSERContext ctx);
	void exitCDEFINEUSER(CXPL.CDEFINEUSERContext ctx);
	void enterCPUTVALUES(CXPL.CPUTVALUESContext ctx);
	void exitCPUTVALUES(CXPL.CPUTVALUESContext ctx);
	void enterValues(CXPL.ValuesContext ctx);
	void exitValues(CXPL.ValuesContext ctx);
	void enterValue_list(CXPL.Value_listContext ctx);
	void exitValue_list(CXPL.Value_listContext ctx);
	void enterField(CXPL.FieldContext ctx);
	void exitField(CXPL.FieldContext ctx);
	void enterName(CXPL.NameContext ctx);
	void exitName(CXPL.NameContext ctx);
}
