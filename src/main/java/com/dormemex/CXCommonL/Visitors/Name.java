/*
 * Turns a name node of the CXSL parse tree into a result carrying that node's identifier text. The
 * visit method casts the node, takes its ID token or, failing that, its CID token, and wraps the
 * token's text in a successful result whose command is this class's simple name.
 */
package com.dormemex.CXCommonL.Visitors;

import com.dormemex.CXGramms.CXSL;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class Name  extends ParseNodeProc{

    public class ResultMy extends Result{
        ResultMy(String sName){
            bSuccess = true;
            sCommand = Name.class.getSimpleName();
            this.sName = sName;
        }
        public String sName = null;
    }

    @Override
    public Result visit(ParserRuleContext parseCtx, ParseTreeVisitor<Result> visitor){
        CXSL.NameContext ctx = (CXSL.NameContext)parseCtx;
        int nChildren = ctx.getChildCount();
        // The name rule holds one token; this is only checked when assertions are on.
        assert nChildren == 1;
        TerminalNode idNode = ctx.ID();
        // When the node has no ID token, the name is read from the CID token instead.
        if( idNode == null)
            idNode = ctx.CID();
        ResultMy res = new  ResultMy(idNode.getText());
        return res;
    }
}
