/*
 * Handles the exit command by checking that its node has a single child and returning a successful
 * result named Exit. Nothing here ends the program; the result only carries the command name and
 * the success flag.
 */
package com.dormemex.CXSL.Visitors;

import com.dormemex.CXGramms.CXSL;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class Exit extends ParseNodeProc {
    public class ResultMy extends Result {
        ResultMy () {
            sCommand = Exit.class.getSimpleName();
        }
    }

    @Override
    public Result visit(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV) {
        CXSL.CEXITContext ctx = (CXSL.CEXITContext)ctxA;

        int nChildren = ctx.getChildCount();
        assert nChildren == 1;

        ResultMy tResultMy = new ResultMy();
        tResultMy.bSuccess = true;
        return tResultMy;
    }
}
