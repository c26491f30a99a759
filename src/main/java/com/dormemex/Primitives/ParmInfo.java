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

	ParmInfo(String sParmValue, ParmType enParmType, Elems enElems) {
		this.sParmValue = sParmValue;
		this.enParmType = enParmType;
		this.enElems = enElems;
	}
}
