package com.dormemex.CommonLib.interfaces;

/**
 * What a node processor gives back: the command it stands for, whether it succeeded and the text
 * the console prints.
 */
public class Result {
	public String  sCommand    = null;
	/**
	 * False until the processor sets it, so a default result reads as failure.
	 */
	public boolean bSuccess    = false;
	public String  sMessageOut = null;
}
