/*
 * Builds the SQL text used by the Cx classes: a select of the output columns from a named database
 * function, with each ParmInfo rendered as a raw int, a quoted string or an array literal. String
 * quotes are doubled, array lists must match a comma-separated literal pattern, and debug mode
 * prints the finished statement.
 */
package com.dormemex.Primitives;

import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.CxResult;

import java.util.regex.Pattern;

public class PrimHelper {
	public class SessionIDResult extends CxResult {
		public Integer nSessionID = null;
	}

	// array elements: quoted string literals, numbers or null, separated by commas
	private static final String ARRAY_ELEM =
			"\\s*(?:'(?:[^']|'')*'|[-+]?\\d+(?:\\.\\d+)?|(?i:null))\\s*";
	/**
	 * The trailing ? lets an empty list match; "1, -2.5, 'it''s', NULL" matches, while "1 2" fails
	 * for the missing comma.
	 */
	private static final Pattern ARRAY_LIST =
			Pattern.compile("(?:" + ARRAY_ELEM + "(?:," + ARRAY_ELEM + ")*)?");

	/**
	 * A null list passes unchecked and later prints as array[null].
	 */
	private static String checkArrayList(String sValue) {
		if (sValue != null && !ARRAY_LIST.matcher(sValue).matches())
			throw new IllegalArgumentException("Invalid array parameter value");
		return sValue;
	}

	public static String makeStmt(String sProcName,
			String[] vFieldsOut, ParmInfo[] vParmInfo) {

		String res = "select " + makeStringFromList(vFieldsOut) + " from " + sProcName
				+ " (" + makeStringFromParmList(vParmInfo) + ");";

		if (JConnHolder.getInstance().getRunMode() == JConnHolder.RunMode.eDebug)
			System.out.println("CXA DB input (DEBUG): " + res);

		return res;
	}

	/**
	 * Joins with ", ", so {a, b} gives "a, b"; an empty array gives an empty string.
	 */
	public static String makeStringFromList(String[] vList) {
		int nSize = vList.length;

		String res = "";
		for (int n = 0; n < nSize - 1; n++) {
			res += vList[n] + ", ";
		}
		if (nSize != 0)
			res += vList[nSize - 1];

		return res;
	}

	public static String makeStringFromParmList(ParmInfo[] vList) {
		int nSize = vList.length;

		String res = "";
		for (int n = 0; n < nSize - 1; n++) {
			res += getParmString(vList[n]) + ", ";
		}
		if (nSize != 0)
			res += getParmString(vList[nSize - 1]);

		return res;
	}

	/**
	 * The array check comes before the type check, so an eString array is not quoted; a null eInt
	 * value is appended by the caller as the text null.
	 */
	public static String getParmString(ParmInfo tParmInfo) {

		if (tParmInfo.enElems == ParmInfo.Elems.eArray)
			return "array[" + checkArrayList(tParmInfo.sParmValue) + "]";
		else if (tParmInfo.enParmType == ParmInfo.ParmType.eString)
			// quotes are doubled so the value stays one SQL string literal
			return tParmInfo.sParmValue == null ? "null" : "'" + tParmInfo.sParmValue.replace("'", "''") + "'";
		else
			return tParmInfo.sParmValue;
	}

}
