/*
 * Opens the optional argument in Notepad through cmd, using ConsoleHelper. The call blocks until
 * the editor exits. Success reflects only whether the process could be started and waited on.
 */
package com.dormemex.CXSL.Visitors;

import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class Edit extends ParseNodeProc {
    static final String sRunCmd = "cmd /c notepad";
    public class ResultMy extends Result {
        ResultMy () {
            sCommand = Edit.class.getSimpleName();
        }
    }

    @Override
    public Result visit(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV) {
        ConsoleHelper tFuncs = new ConsoleHelper(); 
        ResultMy tResultMy = new ResultMy();        
        tResultMy.bSuccess = tFuncs.runConsoleCmd(ctxA, tPTV, sRunCmd);
        return tResultMy;
    }
}
