package com.dormemex.Primitives;

/**
 * One procedure argument: its text, whether it is quoted, and whether it is wrapped as an array.
 */
public class ParmInfo {
	public String sParmValue;
	public ParmType enParmType;
	public Elems enElems; // single or array

	// parm can be a string or int
	enum ParmType {
		eInt, eString,
	};

	enum Elems {
		eSingle, eArray,
	};

	/**
	 * Despite its name, the first argument is the value written into the statement.
	 */
	ParmInfo(String sParmName, ParmType enParmType, Elems enElems) {
		this.sParmValue = sParmName;
		this.enParmType = enParmType;
		this.enElems = enElems;
	}
}
