package com.dormemex.CommonLib;

import java.io.IOException;
import java.io.InputStream;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.IntStream;

/**
 * Hands the lexer lower case, so keywords match in any case; token text keeps the case typed.
 */
public class ANTLRNoCaseInputStream extends ANTLRInputStream {
	public ANTLRNoCaseInputStream(InputStream input) throws IOException {
		super(input);
	}

	@Override
	public int LA(int i) {
		int c = super.LA(i);
		// EOF (-1) passes through unchanged. Only the lookahead is lowered, so getText still
		// returns the typed case.
		return c == IntStream.EOF ? c : Character.toLowerCase(c);
	}
}
