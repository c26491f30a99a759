/*
 * Turns a file spec node into a result that holds the text of its FILE_NAME token, with success
 * already set by the constructor.
 */
package com.dormemex.CXSL.Visitors;

import com.dormemex.CXGramms.CXSL;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class File_spec extends ParseNodeProc {
    /**
     * ResultMy is an inner, non-static class, so creating one needs a File_spec instance;
     * Spool_subject uses that to build an instance for OFF.
     */
    public class ResultMy extends Result {
        ResultMy (String sName) {
            bSuccess = true;
            sCommand = File_spec.class.getSimpleName();
            this.sName = sName;
        }
        /**
         * Package-private, so Spool in the same package can read the file name directly.
         */
        String sName = null;
    }

    @Override
    public Result visit(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV) {
        CXSL.File_specContext ctx = (CXSL.File_specContext)ctxA;

        int nChildren = ctx.getChildCount();
        assert nChildren == 1;

        TerminalNode tID = ctx.FILE_NAME();
        ResultMy res = new ResultMy(tID.getText());

        return res;
    }
}
