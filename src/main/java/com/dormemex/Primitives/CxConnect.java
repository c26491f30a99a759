/*
 * Logs in by running the database function connect with a literal 0 as the first argument, then
 * the user name and the password. It reads back a return code, a message and a session id. The
 * constructor fills the positional parameter array, and run turns that array into a select through
 * PrimHelper.makeStmt. On return code 0, the new id is kept both in the result and in the
 * inherited nSessionID.
 */
package com.dormemex.Primitives;

import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.CException;
import com.dormemex.CommonLib.interfaces.CxResult;
import com.dormemex.Primitives.Interfaces.Prim;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class CxConnect extends Prim {

	/**
	 * Column names selected from connect and read back from each row, in this order.
	 */
	static String[] vFieldsOut = {sReturn_code, sMessage_out, sSession_id_out};

	public class CxConnectResult extends CxResult {
		public String sUser = null;
		public Integer nSessionID = null;
	}

	ParmInfo[] vParmsIn = new ParmInfo [3]; // max 3 parms

	String sUser;
	String sPassword;

	public CxConnect(String sUser, String sPassword)
	{
		// Stays -1 unless run reads return code 0.
		nSessionID = -1;
		this.sUser = sUser;
		this.sPassword = sPassword;

		vParmsIn[0] = new ParmInfo("0", ParmInfo.ParmType.eInt, ParmInfo.Elems.eSingle);
		vParmsIn[1] = new ParmInfo(sUser, ParmInfo.ParmType.eString, ParmInfo.Elems.eSingle);
		vParmsIn[2] = new ParmInfo(sPassword, ParmInfo.ParmType.eString, ParmInfo.Elems.eSingle);

	}


	@Override
	public CxResult run() throws SQLException, CException {
		String sStmt = PrimHelper.makeStmt("connect", vFieldsOut, vParmsIn);

		try (Statement stmt = JConnHolder.getInstance().getConnection().createStatement();
				ResultSet rs = stmt.executeQuery(sStmt)) {

			CxConnectResult res = new CxConnectResult();
			// Every row overwrites the result, so the last row wins; with no rows the result keeps
			// whatever CxResult sets by default.
			while (rs.next()) {
				res.nReturnCode = rs.getInt(sReturn_code);
				res.sMessageOut = rs.getString(sMessage_out);
				res.sUser = sUser;

				// The result, and the local variable, take the session id only on return code 0.
				if (res.nReturnCode == 0)
				{
					res.nSessionID = rs.getInt(sSession_id_out);

					// update local variable
					nSessionID = res.nSessionID;
				}
			}

			if (JConnHolder.getInstance().getRunMode() == JConnHolder.RunMode.eDebug && res.nReturnCode == 0)
			{
				System.out.println("session_id_out (DEBUG): " + res.nSessionID);
			}


			return res;
		}
	}


}
