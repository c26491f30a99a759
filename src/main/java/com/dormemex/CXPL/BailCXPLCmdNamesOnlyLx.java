/*
 * Command-name lexer that aborts on the first unmatched character instead of recovering.
 */
package com.dormemex.CXPL;

import com.dormemex.CXGramms.CXPLCmdNamesOnlyLx;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.LexerNoViableAltException;

public class BailCXPLCmdNamesOnlyLx extends CXPLCmdNamesOnlyLx
{
	public BailCXPLCmdNamesOnlyLx(CharStream input)
	{
		super(input);
	}
	@Override
	public void recover(LexerNoViableAltException e)
	{
		  // The unchecked wrapper ends tokenizing at once, so no later token is produced.
		  throw new RuntimeException(e);
	}
}
