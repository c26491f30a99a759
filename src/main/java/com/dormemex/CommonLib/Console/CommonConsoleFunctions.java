package com.dormemex.CommonLib.Console;

import com.dormemex.CommonLib.JConnHolder;

public class CommonConsoleFunctions {
	public static void setDebugMode(boolean bOn) {
		JConnHolder.getInstance().setRunMode(bOn ? JConnHolder.RunMode.eDebug : JConnHolder.RunMode.eNormal);
	}

	/**
	 * Inner quotes are left as they are: ab gives 'ab'.
	 */
	public static String quote(String s) {
		return "'" + s + "'";
	}

	// 'my out.txt' gives my out.txt; null or a name without surrounding quotes is returned as it is.
	public static String unquoteIfQuoted(String s) {
		if (s != null && s.length() >= 2 && s.startsWith("'") && s.endsWith("'"))
			return s.substring(1, s.length() - 1).replace("''", "'");
		return s;
	}
}
