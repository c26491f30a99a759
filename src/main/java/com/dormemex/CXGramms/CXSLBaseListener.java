/*
 * Supplies a CXSL parse-tree listener whose enter and exit callbacks for every rule are empty, so
 * a subclass overrides just the ones it needs. During a walk, enter for a rule fires before its
 * children and exit after them, while terminal tokens and error nodes go to visitTerminal and
 * visitErrorNode.
 */
package com.dormemex.CXGramms;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

public class CXSLBaseListener implements CXSLListener {
	@Override public void enterStart_rule(CXSL.Start_ruleContext ctx) { }
	@Override public void exitStart_rule(CXSL.Start_ruleContext ctx) { }
	@Override public void enterScript(CXSL.ScriptContext ctx) { }
	@Override public void exitScript(CXSL.ScriptContext ctx) { }
	@Override public void enterStatement_plus(CXSL.Statement_plusContext ctx) { }
	@Override public void exitStatement_plus(CXSL.Statement_plusContext ctx) { }
	/**
	 * Only the CEXIT, CHOST and CSPOOL command rules have callback pairs here, matching
	 * CXSLListener.
	 */
	@Override public void enterCEXIT(CXSL.CEXITContext ctx) { }
	@Override public void exitCEXIT(CXSL.CEXITContext ctx) { }
	@Override public void enterCHOST(CXSL.CHOSTContext ctx) { }
	@Override public void exitCHOST(CXSL.CHOSTContext ctx) { }
	@Override public void enterCSPOOL(CXSL.CSPOOLContext ctx) { }
	@Override public void exitCSPOOL(CXSL.CSPOOLContext ctx) { }
	@Override public void enterSpool_subject(CXSL.Spool_subjectContext ctx) { }
	@Override public void exitSpool_subject(CXSL.Spool_subjectContext ctx) { }
	@Override public void enterName(CXSL.NameContext ctx) { }
	@Override public void exitName(CXSL.NameContext ctx) { }
	@Override public void enterFile_spec(CXSL.File_specContext ctx) { }
	@Override public void exitFile_spec(CXSL.File_specContext ctx) { }

	/**
	 * These four come from ParseTreeListener; the every-rule pair runs for each rule node.
	 */
	@Override public void enterEveryRule(ParserRuleContext ctx) { }
	@Override public void exitEveryRule(ParserRuleContext ctx) { }
	@Override public void visitTerminal(TerminalNode node) { }
	@Override public void visitErrorNode(ErrorNode node) { }
}
