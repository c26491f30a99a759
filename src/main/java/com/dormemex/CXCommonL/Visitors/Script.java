/*
 * Handles a script node by asking the visitor to visit its first child and returning that child's
 * result unchanged, so any second child is never visited; the child-count check runs only with
 * assertions on.
 */
package com.dormemex.CXCommonL.Visitors;

import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class Script extends ParseNodeProc {
    @Override
    public Result visit(ParserRuleContext parseCtx, ParseTreeVisitor<Result> visitor) {
        int nChildren = parseCtx.getChildCount();
        assert nChildren <= 2;
        ParseTree child = parseCtx.getChild(0);
        Result res = visitor.visit(child);
        return res;
    }
}
