package com.dormemex.CommonLib.interfaces;

/**
 * The return code and message of a stored function; 0 means success.
 */
public class CxResult {
	/**
	 * Starts at 0, so a result that is never set reads as success.
	 */
	public int    nReturnCode = 0;
	public String sMessageOut = null;
}
