package com.dormemex.CommonLib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class CCommon {
	/**
	 * True when the first token of the input is one of the lexer's command words. A Bail lexer
	 * throws on anything else; its error listeners are removed so nothing is printed then.
	 */
	public boolean isLangCmdBelongsToTheGrammar(Lexer tLexer) {
		// Removed before the read, so a token error prints nothing; the lexer keeps no listeners
		// afterwards.
		tLexer.removeErrorListeners();
		try {
			// Reads one token only; empty input gives EOF and so false.
			return tLexer.nextToken().getType() != Token.EOF;
		} catch (RuntimeException e) {
			return false;
		}
	}

	// Prints the text of each child of the node, in debug run mode only.
	public static void debugPrintImmediateChildren(ParserRuleContext ctx) {
		// In normal run mode nothing is printed.
		if (JConnHolder.getInstance().getRunMode() != JConnHolder.RunMode.eDebug)
			return;
		for (int n = 0; n < ctx.getChildCount(); n++)
			System.out.println("child " + n + " (DEBUG): " + ctx.getChild(n).getText());
	}

	/**
	 * Reads to the end and closes the stream. Each line gains the platform separator, so "a\r\nb"
	 * gives "a\nb\n" on Unix. On an I/O error the text read so far is returned.
	 */
	public static String getStringFromInputStream(InputStream is) {
		StringBuilder sb = new StringBuilder();
		try (BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
			String sLine;
			while ((sLine = br.readLine()) != null)
				sb.append(sLine).append(System.lineSeparator());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
}
