/*
 * Turns a SET parse node into a result that records whether the TIMER token is present and whether
 * ON is present, and always reports success.
 */
package com.dormemex.CXSL.Visitors;

import com.dormemex.CXGramms.CXSL;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class Set extends ParseNodeProc {
    public class ResultMy extends Result {
        ResultMy () {
            sCommand = Set.class.getSimpleName();
        }
        public boolean bTimer = false; // else debug mode
        public boolean bOn = false;
    }

    @Override
    public Result visit(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV) {
        CXSL.CSETContext ctx = (CXSL.CSETContext)ctxA;

        ResultMy res = new ResultMy();
        res.bTimer = ctx.TIMER() != null;
        // With no ON token, bOn stays false, which the caller reads as off.
        res.bOn = ctx.ON() != null;
        res.bSuccess = true;
        return res;
    }
}
