/*
 * Runs a shell command made from a fixed prefix and an optional argument taken from the node's
 * second child. Standard output is echoed as it is read, and the error text is printed only when
 * the process exits with a nonzero code. The return value is false only when the process cannot be
 * started or the wait is interrupted. A nonzero exit code still returns true.
 */
package com.dormemex.CXSL.Visitors;

import com.dormemex.CXCommonL.Visitors.Name;
import com.dormemex.CommonLib.CCommon;
import com.dormemex.CommonLib.interfaces.Result;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ConsoleHelper {


    public boolean runConsoleCmd(ParserRuleContext ctxA, ParseTreeVisitor<Result> tPTV, String sCmd) {
        int nChildren = ctxA.getChildCount();
        assert nChildren <= 2;
        boolean bSuccess = true;
        // the optional second child is the argument appended to the console command
        if (nChildren == 2) {
            ParseTree tPTree = ctxA.getChild(1);
            Name.ResultMy res = (Name.ResultMy)tPTV.visit(tPTree);
            // With prefix "cmd /c type" and name "a.txt" this gives "cmd /c type a.txt";
            // Runtime.exec(String) splits the command on whitespace, so an argument containing
            // spaces becomes several tokens.
            sCmd = sCmd + " " +  res.sName;
        }
        
        try {
            Process p = Runtime.getRuntime().exec(sCmd);
            // the error stream is read while the output is, so a full pipe never stops the command
            CompletableFuture<String> tErr = CompletableFuture.supplyAsync(() -> CCommon.getStringFromInputStream(p.getErrorStream()));
            // Standard output is read to its end on this thread before waitFor, so the call blocks
            // until the command closes its output.
            System.out.print(CCommon.getStringFromInputStream(p.getInputStream()));

            p.waitFor();	
            // The collected error text is joined only on failure; on success it is read but
            // discarded.
            if (p.exitValue() != 0) {
                String s = tErr.join();
                System.out.println(s);
            }

            
        } catch (IOException e1) {
            bSuccess = false;
            e1.printStackTrace();
        } catch (InterruptedException e) {
            bSuccess = false;
            e.printStackTrace();
        }

        return bSuccess;
    }
}
