package com.dormemex.CXJunction;

import com.dormemex.CXGramms.CXPL;
import com.dormemex.CXGramms.CXPLCombLx;
import com.dormemex.CXGramms.CXSL;
import com.dormemex.CXGramms.CXSLCombLx23;
import com.dormemex.CXPL.BailCXPLCmdNamesOnlyLx;
import com.dormemex.CXPL.CXPLVisitorMy;
import com.dormemex.CXSL.BailCXSLCmdNamesOnlyLx;
import com.dormemex.CXSL.CXSLVisitorMy;
import com.dormemex.CommonLib.CCommon;
import com.dormemex.CommonLib.ErrInterceptListener;
import com.dormemex.CommonLib.interfaces.CException;
import com.dormemex.CommonLib.interfaces.Result;

import java.util.ArrayList;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.tree.ParseTree;

/**
 * Picks the grammar for an input by lexing its leading command names, then parses and visits it
 * with that grammar.
 */
public class LangCmdDispatch 
{
	// the container is needed here, as in the Web env. one can't call the CXSL functions
	public enum GrammarContainerType
	{
		eConsole,
		eWeb,
		eNone,
	}

	// This data structure defines the way the command is dispatched to the grammar according to the GrammarContainerType
	class GrammarInfo
	{
		GrammarContainerType enGrammarContainerType;
		int                 nGrammarLocationIdx;
		Lexer               tGrammarLexer;

		GrammarInfo(GrammarContainerType enGrammarContainerType, int nGrammarLocationIdx, Lexer tGrammarLexer)
		{
			this.enGrammarContainerType = enGrammarContainerType;
			this.nGrammarLocationIdx    = nGrammarLocationIdx;
			this.tGrammarLexer          = tGrammarLexer;
		}
	}

	/**
	 * The grammars dispatch() tries, in order; the one-argument constructor gives its command-only
	 * lexers here too.
	 */
	private ArrayList<GrammarInfo>      m_vGrammarInfos;
	private ArrayList<Lexer>            m_vCmdOnlyLexers;
	private ANTLRInputStream            m_InputStream;
	GrammarContainerType                m_enGrammarContainerType;
	
	
	/**
	 * These are positions in m_vGrammarInfos and also the values dispatch() returns, so the list
	 * order must match them.
	 */
	private static final int  nCXSLIndx = 0;
	private static final int  nCXPLIndx = 1;
	private static final int  nCXWLIndx = -1; // todo : not implemented
	
	// The following ctor lets figure out which language to be parsed based only on first tokens
	public LangCmdDispatch(ANTLRInputStream in, GrammarContainerType enGrammarContainerType) 
	{
		m_InputStream = in;
		m_enGrammarContainerType = enGrammarContainerType;
		m_vGrammarInfos = new ArrayList<GrammarInfo>();
		// Both lexers share m_InputStream, which is why dispatch() resets it before each probe.
		m_vGrammarInfos.add(new GrammarInfo(GrammarContainerType.eConsole, nCXSLIndx, new BailCXSLCmdNamesOnlyLx(m_InputStream)));
		// eNone lets this grammar match whatever container type was requested.
		m_vGrammarInfos.add(new GrammarInfo(GrammarContainerType.eNone   , nCXPLIndx, new BailCXPLCmdNamesOnlyLx(m_InputStream)));
		//todo: handle the web here
	}
	
	// This ctor in case some non-global language has to be parsed
	public LangCmdDispatch(ANTLRInputStream in) 
	{
		m_InputStream = in;
		m_vCmdOnlyLexers = new ArrayList<Lexer>();
		m_vCmdOnlyLexers.add(new BailCXSLCmdNamesOnlyLx(m_InputStream));
		m_vGrammarInfos = new ArrayList<GrammarInfo>();
		m_vGrammarInfos.add(new GrammarInfo(GrammarContainerType.eNone, nCXSLIndx, m_vCmdOnlyLexers.get(0)));
	}
	
	/**
	 * Returns null when dispatch() yields an index with no grammar runner.
	 */
	public Result parse() throws CException
	{
		int res = dispatch();
		if (res == nCXSLIndx)
			return runCXSLGrammar();
		else if (res == nCXPLIndx)
			return runCXPLGrammar();
		else
			// todo: handle the web here
			return null;
	}
	
	/**
	 * Returns the index of the first grammar whose command-name lexer accepts the input and whose
	 * container type fits; throws if the last grammar also rejects it.
	 */
	public int dispatch() throws CException
	{
		CCommon tCCommon = new CCommon();
		Lexer tLexer   = null;
		int nGrammars = m_vGrammarInfos.size();
		int n;
		for(n = 0; n<nGrammars; n++)
		{
			GrammarInfo tGrammarInfo = m_vGrammarInfos.get(n);
			tLexer = tGrammarInfo.tGrammarLexer;
			// The previous probe consumed the shared stream, so it must be rewound before the next
			// lexer reads it.
			m_InputStream.reset();
			boolean bTheCmdFromThisLang = tCCommon.isLangCmdBelongsToTheGrammar(tLexer);
			// Throws only when the last grammar rejects the input; earlier rejections move on to
			// the next grammar.
			if (!bTheCmdFromThisLang && n + 1 == nGrammars)
			{
				// todo:HANDLE UNRECOGNIZED LANG
				throw new CException("The command is not recognized");
			}
			else if (bTheCmdFromThisLang)
			{
				if (tGrammarInfo.enGrammarContainerType == GrammarContainerType.eNone ||
				    m_enGrammarContainerType == tGrammarInfo.enGrammarContainerType)
				    return n;
				// todo: handle the Web here
			}
			
		}
		// Reached when a grammar matches but its container type does not fit and no later grammar
		// fits either; this returns the list size, which parse() maps to null.
		return n;
	}
//todo: will the duplications help to tune-up?..
	private Result runCXSLGrammar() throws CException
	{
		CXSLCombLx23 lexer = new CXSLCombLx23(m_InputStream);
		CommonTokenStream tokens = new CommonTokenStream(lexer);
		CXSL tParser = new CXSL(tokens);
		// Rewinds the stream after dispatch() probes so the full lexer starts at the first
		// character.
		m_InputStream.reset();
		// Replaces the default console listener so the first syntax error is captured and turned
		// into a CException.
		tParser.removeErrorListeners();
		// set the error intercept listener
		ErrInterceptListener tErrIntercept = new ErrInterceptListener();
		tParser.addErrorListener(tErrIntercept);

		ParseTree tPT = tParser.start_rule();
		// Visiting only happens when the parse reported no error.
		if (tErrIntercept.msg != null)
			throw new CException(tErrIntercept.msg);
		
		CXSLVisitorMy tV = new CXSLVisitorMy();
		return tV.visit(tPT);
	}
	
	private Result runCXPLGrammar() throws CException
	{
		CXPLCombLx lexer = new CXPLCombLx(m_InputStream);
		CommonTokenStream tokens = new CommonTokenStream(lexer);
		CXPL tParser = new CXPL(tokens);
		// Rewinds the stream after dispatch() probes so this lexer reads from the beginning.
		m_InputStream.reset();
		// Lexer errors are captured separately so an unrecognised character is reported before any
		// parser error.
		lexer.removeErrorListeners();
		// set the error intercept listener
		ErrInterceptListener tLxErrIntercept = new ErrInterceptListener();
		lexer.addErrorListener(tLxErrIntercept);
		tParser.removeErrorListeners();
		ErrInterceptListener tErrIntercept = new ErrInterceptListener();
		tParser.addErrorListener(tErrIntercept);

		ParseTree tPT = tParser.start_rule();
		if (tLxErrIntercept.msg != null)
			throw new CException(tLxErrIntercept.msg);
		if (tErrIntercept.msg != null)
			throw new CException(tErrIntercept.msg);

		CXPLVisitorMy tV = new CXPLVisitorMy();
		return tV.visit(tPT);
	}
}
