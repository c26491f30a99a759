package com.dormemex.CommonLib;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

/**
 * Keeps the text of the first syntax error instead of printing it.
 */
public class ErrInterceptListener extends BaseErrorListener {
	/**
	 * Null while no syntax error has been reported.
	 */
	public String msg = null;

	@Override
	public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line,
			int charPositionInLine, String msg, RecognitionException e) {
		if (this.msg == null)
			this.msg = "line " + line + ":" + charPositionInLine + " " + msg;
	}
}
