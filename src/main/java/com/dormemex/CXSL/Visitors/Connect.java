/*
 * Builds a Connect result from a node with one or two children, visiting each as a name. The first
 * name becomes the user and the optional second becomes the password, which stays null when
 * absent.
 */
package com.dormemex.CXSL.Visitors;

import com.dormemex.CXCommonL.Visitors.Name;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import java.util.ArrayList;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class Connect extends ParseNodeProc {
    public class ResultMy extends Result {
        ResultMy () {
            sCommand = Connect.class.getSimpleName();
        }
        String sUser = null;
        String sPassword = null;
    }

    @Override
    public Result visit(ParserRuleContext ctx, ParseTreeVisitor<Result> tPTV) {
        int nChildren = ctx.getChildCount();
        // The assertion is checked only when assertions are enabled; with zero children, get(0)
        // below throws IndexOutOfBoundsException instead.
        assert nChildren <= 2  && nChildren > 0;

        // children are the user name and an optional password
        ArrayList<String> vChildren = new ArrayList<String>();
        for (int n = 0;  n < nChildren; n++) {
            ParseTree tPTree = ctx.getChild(n);
            // Throws ClassCastException if the visitor returns anything other than a Name result
            // for a child.
            Name.ResultMy res = (Name.ResultMy)tPTV.visit(tPTree);
            vChildren.add(res.sName);
        }
        ResultMy res = new ResultMy();
        res.sUser = vChildren.get(0);
        if (nChildren > 1) {
            res.sPassword = vChildren.get(1);
        }
        res.bSuccess = true;
        return res;
    }
}
