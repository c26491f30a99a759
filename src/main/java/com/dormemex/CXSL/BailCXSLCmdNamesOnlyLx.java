/*
 * Lexer that stops at the first input it cannot match: recover rethrows the no-viable-alternative
 * error wrapped in a RuntimeException, so lexing fails instead of skipping characters.
 */
package com.dormemex.CXSL;

import com.dormemex.CXGramms.CXSLCmdNamesOnlyLx;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.LexerNoViableAltException;

public class BailCXSLCmdNamesOnlyLx extends CXSLCmdNamesOnlyLx  {

    public BailCXSLCmdNamesOnlyLx(CharStream input) {
        super(input);
    }
 
    @Override
    public void recover(LexerNoViableAltException e) {
        throw new RuntimeException(e);
    }
}
