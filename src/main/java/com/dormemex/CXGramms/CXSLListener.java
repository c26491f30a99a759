/*
 * Declares enter and exit callbacks for each CXSL rule a listener handles, from start_rule down to
 * file_spec, each receiving that rule's context. Through ParseTreeListener it also requires the
 * every-rule, terminal and error-node hooks, which CXSLBaseListener leaves empty.
 */
package com.dormemex.CXGramms;

import org.antlr.v4.runtime.tree.ParseTreeListener;

public interface CXSLListener extends ParseTreeListener {
	void enterStart_rule(CXSL.Start_ruleContext ctx);
	void exitStart_rule(CXSL.Start_ruleContext ctx);
	void enterScript(CXSL.ScriptContext ctx);
	void exitScript(CXSL.ScriptContext ctx);
	void enterStatement_plus(CXSL.Statement_plusContext ctx);
	void exitStatement_plus(CXSL.Statement_plusContext ctx);
	void enterCEXIT(CXSL.CEXITContext ctx);
	void exitCEXIT(CXSL.CEXITContext ctx);
	void enterCHOST(CXSL.CHOSTContext ctx);
	void exitCHOST(CXSL.CHOSTContext ctx);
	void enterCSPOOL(CXSL.CSPOOLContext ctx);
	void exitCSPOOL(CXSL.CSPOOLContext ctx);
	void enterSpool_subject(CXSL.Spool_subjectContext ctx);
	void exitSpool_subject(CXSL.Spool_subjectContext ctx);
	void enterName(CXSL.NameContext ctx);
	void exitName(CXSL.NameContext ctx);
	void enterFile_spec(CXSL.File_specContext ctx);
	void exitFile_spec(CXSL.File_specContext ctx);
}
