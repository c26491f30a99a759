package com.dormemex.CommonLib.interfaces;

/**
 * A result that also carries what a primitive's stored function returned.
 */
public class ExtResult extends Result {
	/**
	 * Null until it is set from the stored function's return.
	 */
	public CxResult tCxResult = null;
}
