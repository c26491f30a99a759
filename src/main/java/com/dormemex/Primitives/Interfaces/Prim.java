/*
 * Base class for commands: subclasses implement run, and exec wraps it, filling an ExtResult and
 * turning a null session or a thrown SQLException or CException into a result with return code -1.
 */
package com.dormemex.Primitives.Interfaces;

import com.dormemex.CommonLib.interfaces.CException;
import com.dormemex.CommonLib.interfaces.CxResult;
import com.dormemex.CommonLib.interfaces.ExtResult;

import java.sql.SQLException;

public abstract class Prim {
	
	public abstract CxResult run() throws SQLException, CException;

	public static final String sReturn_code = "return_code";
	public static final String sMessage_out = "message_out";
	public static final String sSession_id_out = "session_id_out";
	final static String sErrCommandCannotBeExecuted = "Command cannot be executed. Connect to Dormemex first.";

	public ExtResult exec(ExtResult res) {
		// Set to false first, so it stays false on the null-session and exception paths.
		res.bSuccess = false;
		try {
			// A null session means there is no connection to run the command on
			if (nSessionID != null) {
				res.tCxResult = run();
				res.bSuccess = true;
			} else {
				res.tCxResult = new CxResult();
				res.tCxResult.nReturnCode = -1;
				res.tCxResult.sMessageOut = sErrCommandCannotBeExecuted;
			}
		} catch (SQLException | CException e) {
			e.printStackTrace();
			// the caller gets the error as the result's code and message
			res.tCxResult = new CxResult();
			res.tCxResult.nReturnCode = -1;
			res.tCxResult.sMessageOut = e.getMessage();
		}

		// Each branch sets tCxResult, so this copy never reads null.
		res.sMessageOut = res.tCxResult.sMessageOut;

		return res;
	}
	
	/**
	 * Starts at -1, not null, so exec calls run unless a subclass sets this to null.
	 */
	protected Integer nSessionID = -1;

}
