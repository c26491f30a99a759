/*
 * Dispatches each parsed grammar rule to a matching processor object. Every override creates a
 * fresh processor and calls its visit with the rule context and this visitor, so no state is kept
 * between nodes. Because this visitor is passed along, a processor can visit its child nodes back
 * through the same dispatcher and get their Result objects. For example, Spool visits its file
 * spec child and reads the File_spec result. Commands and their operands are therefore handled by
 * separate processors that talk only through the Result subclasses they return.
 */
package com.dormemex.CXSL;

import com.dormemex.CXCommonL.Visitors.Name;
import com.dormemex.CXCommonL.Visitors.Script;
import com.dormemex.CXGramms.CXSL;
import com.dormemex.CXGramms.CXSLBaseVisitor;
import com.dormemex.CXSL.Visitors.Edit;
import com.dormemex.CXSL.Visitors.Exit;
import com.dormemex.CXSL.Visitors.File_spec;
import com.dormemex.CXSL.Visitors.Host;
import com.dormemex.CXSL.Visitors.Run;
import com.dormemex.CXSL.Visitors.Set;
import com.dormemex.CXSL.Visitors.Spool;
import com.dormemex.CXSL.Visitors.Spool_subject;
import com.dormemex.CXSL.Visitors.StartScript;
import com.dormemex.CXSL.Visitors.TestScripts;
import com.dormemex.CXSL.Visitors.Type;
import com.dormemex.CommonLib.interfaces.Result;

public class CXSLVisitorMy extends CXSLBaseVisitor<Result> {
    /**
     * Both the start rule and the script rule are handled by the same Script processor.
     */
    @Override 
    public Result visitStart_rule(CXSL.Start_ruleContext ctx) { 
        Script proc = new Script();
        return proc.visit(ctx, this);
    }

    @Override 
    public Result visitScript(CXSL.ScriptContext ctx) { 
        Script proc = new Script();
        return proc.visit(ctx, this); 
    }    

    @Override 
    public Result visitCEXIT(CXSL.CEXITContext ctx) { 
        Exit proc = new Exit();
        return proc.visit(ctx, this); 
    }
 

	@Override
    public Result visitCHOST(CXSL.CHOSTContext ctx) { 
        Host proc = new Host();
        return proc.visit(ctx, this); 
    }	

	/**
	 * Spool visits its second child through this visitor, so the child's visit method decides
	 * which result type Spool receives.
	 */
	@Override
    public Result visitCSPOOL(CXSL.CSPOOLContext ctx) { 
        Spool proc = new Spool();
        return proc.visit(ctx, this); 
    }

	@Override
    public Result visitCSTART(CXSL.CSTARTContext ctx) { 
        StartScript proc = new StartScript();
        return proc.visit(ctx, this); 
    }

	@Override
    public Result visitCTEST(CXSL.CTESTContext ctx) { 
        TestScripts proc = new TestScripts();
        return proc.visit(ctx, this); 
    }

	@Override
    public Result visitCSET(CXSL.CSETContext ctx) { 
        Set proc = new Set();
        return proc.visit(ctx, this); 
    }

	@Override
    public Result visitCEDIT(CXSL.CEDITContext ctx) { 
        Edit proc = new Edit();
        return proc.visit(ctx, this); 
    }

	@Override
    public Result visitCRUN(CXSL.CRUNContext ctx) { 
        Run proc = new Run();
        return proc.visit(ctx, this); 
    }

	@Override
    public Result visitCTYPE(CXSL.CTYPEContext ctx) { 
        Type proc = new Type();
        return proc.visit(ctx, this); 
    }

	/**
	 * The result is either a File_spec result carrying the OFF keyword text or whatever visiting
	 * its single child returns.
	 */
	@Override
	public Result visitSpool_subject(CXSL.Spool_subjectContext ctx) { 
        Spool_subject proc = new Spool_subject();
        return proc.visit(ctx, this); 
    }

	/**
	 * Connect and ConsoleHelper cast the result of visiting their argument nodes to Name.ResultMy,
	 * so name nodes must come through this method.
	 */
	@Override
	public Result visitName(CXSL.NameContext ctx) { 
        Name proc = new Name();
        return proc.visit(ctx, this); 
    }

	@Override
	public Result visitFile_spec(CXSL.File_specContext ctx) { 
        File_spec proc = new File_spec();
        return proc.visit(ctx, this); 
    }
}
