/*
 * Turns a TEST parse node into a result whose sFileIn names the script when a second child exists,
 * and stays null otherwise; it always reports success.
 */
package com.dormemex.CXSL.Visitors;

import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class TestScripts extends ParseNodeProc {
    public class ResultMy extends Result {
        ResultMy () {
            sCommand = TestScripts.class.getSimpleName();
        }
        public String sFileIn = null;
    }

    @Override
    public Result visit(ParserRuleContext ctx, ParseTreeVisitor<Result> tPTV) {
        int nChildren = ctx.getChildCount();
        // Checked only with assertions enabled; two children means a file name follows.
        assert nChildren <= 2;

        ResultMy res = new ResultMy();
        if (nChildren == 2) {
            res.sFileIn = ((File_spec.ResultMy)tPTV.visit(ctx.getChild(1))).sName;
        }

        res.bSuccess = true;
        return res;
    }
}
