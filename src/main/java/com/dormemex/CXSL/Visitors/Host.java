/*
 * Runs a fixed cmd command, waits for it to end, and then echoes its output lines and then its
 * error lines to standard output. An I/O error or an interruption prints the stack trace and
 * returns a result whose success flag is not set. Otherwise the result reports success whatever
 * the exit code was.
 */
package com.dormemex.CXSL.Visitors;

import com.dormemex.CXGramms.CXSL;
import com.dormemex.CommonLib.interfaces.ParseNodeProc;
import com.dormemex.CommonLib.interfaces.Result;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class Host extends ParseNodeProc {
    public class ResultMy extends Result {
        ResultMy () {
            sCommand = Host.class.getSimpleName();
        }
    }

    /**
     * Unlike the other command processors, this command is an instance field and takes no argument
     * from the parse tree.
     */
    final String sRunCmd =  "cmd /c start break";

    @Override
    public Result visit(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV) {
        CXSL.CHOSTContext ctx = (CXSL.CHOSTContext)ctxA;
        int nChildren = ctx.getChildCount();
        assert nChildren == 1;

        try {
            Process p = Runtime.getRuntime().exec(sRunCmd);
            
            p.waitFor();
            
			// Both streams are read only after the process has ended. Error lines follow all
			// output lines and also go to standard output.
			BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String sIn = in.readLine();
            while (sIn != null) {
                System.out.println(sIn);
                 sIn = in.readLine();								
            }
            
			BufferedReader err = new BufferedReader(new InputStreamReader(p.getErrorStream()));
            String sErr = err.readLine();
            while (sErr != null) {
                System.out.println(sErr);
                 sErr = err.readLine();								
            }

        } catch (IOException|InterruptedException e) {
            e.printStackTrace();
            return new ResultMy(); // not a success
        }

        ResultMy tResultMy = new ResultMy();
        tResultMy.bSuccess = true;
        return tResultMy;
    } 
}
