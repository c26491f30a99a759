/*
 * Provides a CXPL parse-tree listener whose enter and exit callbacks all do nothing, so a subclass
 * overrides only the rules it cares about. During a tree walk, enter for a rule fires before its
 * children and exit after them, while leaf tokens and error nodes go to visitTerminal and
 * visitErrorNode.
 */
package com.dormemex.CXGramms;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

public class CXPLBaseListener implements CXPLListener {
	@Override public void enterStart_rule(CXPL.Start_ruleContext ctx) { }
	@Override public void exitStart_rule(CXPL.Start_ruleContext ctx) { }
	@Override public void enterScript(CXPL.ScriptContext ctx) { }
	@Override public void exitScript(CXPL.ScriptContext ctx) { }
	@Override public void enterStatement_plus(CXPL.Statement_plusContext ctx) { }
	@Override public void exitStatement_plus(CXPL.Statement_plusContext ctx) { }
	/**
	 * The upper-case rules such as CCONNECT and CQUIT each get a callback pair of their own,
	 * separate from the statement_plus pair, so a subclass can react to each one alone.
	 */
	@Override public void enterCCONNECT(CXPL.CCONNECTContext ctx) { }
	@Override public void exitCCONNECT(CXPL.CCONNECTContext ctx) { }
	@Override public void enterCWHOAMI(CXPL.CWHOAMIContext ctx) { }
	@Override public void exitCWHOAMI(CXPL.CWHOAMIContext ctx) { }
	@Override public void enterCQUIT(CXPL.CQUITContext ctx) { }
	@Override public void exitCQUIT(CXPL.CQUITContext ctx) { }
	@Override public void enterCDEFINEUSER(CXPL.CDEFINEUSERContext ctx) { }
	@Override public void exitCDEFINEUSER(CXPL.CDEFINEUSERContext ctx) { }
	@Override public void enterCPUTVALUES(CXPL.CPUTVALUESContext ctx) { }
	@Override public void exitCPUTVALUES(CXPL.CPUTVALUESContext ctx) { }
	@Override public void enterValues(CXPL.ValuesContext ctx) { }
	@Override public void exitValues(CXPL.ValuesContext ctx) { }
	@Override public void enterValue_list(CXPL.Value_listContext ctx) { }
	@Override public void exitValue_list(CXPL.Value_listContext ctx) { }
	@Override public void enterField(CXPL.FieldContext ctx) { }
	@Override public void exitField(CXPL.FieldContext ctx) { }
	@Override public void enterName(CXPL.NameContext ctx) { }
	@Override public void exitName(CXPL.NameContext ctx) { }

	/**
	 * These four come from ParseTreeListener; the every-rule pair fires for each rule node in
	 * addition to that rule's own callback.
	 */
	@Override public void enterEveryRule(ParserRuleContext ctx) { }
	@Override public void exitEveryRule(ParserRuleContext ctx) { }
	@Override public void visitTerminal(TerminalNode node) { }
	@Override public void visitErrorNode(ErrorNode node) { }
}
