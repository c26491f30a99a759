/*
 * Turns a START parse node into a result holding the script file and, when there is a third child,
 * the output file; each name comes from visiting that child as a File_spec.
 */
package com.dormemex.CXSL.Visitors;

import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class StartScript extends ParseNodeProc {
    public class ResultMy extends Result {
        ResultMy () {
            sCommand = StartScript.class.getSimpleName();
        }
        public String sFileIn = null;
        public String sFileOut = null;
    }

    @Override
    public Result visit(ParserRuleContext ctx, ParseTreeVisitor<Result> tPTV) {
        int nChildren = ctx.getChildCount();
        // Child 0 is never read; the assert only checks when assertions are enabled.
        assert nChildren == 2 || nChildren == 3;

        // the script file, then the optional output file
        ResultMy res = new ResultMy();
        // The cast throws ClassCastException if visiting this child gives anything other than a
        // File_spec result.
        res.sFileIn = ((File_spec.ResultMy)tPTV.visit(ctx.getChild(1))).sName;
        if (nChildren == 3) {
            res.sFileOut = ((File_spec.ResultMy)tPTV.visit(ctx.getChild(2))).sName;
        }

        res.bSuccess = true;
        return res;
    }
}
