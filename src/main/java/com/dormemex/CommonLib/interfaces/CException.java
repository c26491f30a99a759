package com.dormemex.CommonLib.interfaces;

/**
 * The project's checked exception; its message is what the console prints.
 */
public class CException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * sMsg is the whole text the console shows, e.g. "End of input.".
	 */
	public CException(String sMsg) {
		super(sMsg);
	}
}
