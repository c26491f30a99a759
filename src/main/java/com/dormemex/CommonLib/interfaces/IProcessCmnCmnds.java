package com.dormemex.CommonLib.interfaces;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Turns the results of the console's common commands into what the statement loop acts on.
 */
public interface IProcessCmnCmnds {
	class StartScriptResult {
		/**
		 * A null sFileOut means there is no output file.
		 */
		public String sFileIn  = null;
		public String sFileOut = null;
	}

	/**
	 * A holder, so processSet can hand back on or off besides its boolean return.
	 */
	class MutableBoolean {
		public boolean bOn = false;
	}

	void processConnect(Result res, Connection tConn, Integer nServerID) throws SQLException, CException;
	void processStartScript(Result res, StartScriptResult tStartScriptResult);
	String processTestScript(Result res);
	boolean processSet(Result res, MutableBoolean bOn);
	String processSpool(Result res);
}
