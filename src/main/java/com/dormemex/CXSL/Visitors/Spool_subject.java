/*
 * Resolves a spool subject with exactly one child. The OFF keyword is wrapped as a File_spec
 * result holding the keyword text; any other child is visited and its result is returned
 * unchanged.
 */
package com.dormemex.CXSL.Visitors;

import com.dormemex.CXGramms.CXSL;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class Spool_subject extends ParseNodeProc {
    @Override
    public Result visit(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV) {
        CXSL.Spool_subjectContext ctx = (CXSL.Spool_subjectContext)ctxA;

        int nChildren = ctx.getChildCount();
        assert nChildren == 1;

        // OFF is reported as a file spec carrying the keyword text
        TerminalNode tID = ctx.OFF();
        if (tID != null) {
            File_spec tFS = new File_spec();
            // An outer File_spec instance is created only because ResultMy is an inner class that
            // needs one.
            return tFS.new ResultMy(tID.getText());            
        }
        
        Result res = tPTV.visit(ctx.getChild(0));        
        return res;
    }
}
