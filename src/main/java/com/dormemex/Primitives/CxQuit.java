/*
 * Ends a session by calling the database function quit with the given session id, and returns its
 * return code and message taken from the last row read.
 */
package com.dormemex.Primitives;

import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.CException;
import com.dormemex.CommonLib.interfaces.CxResult;
import com.dormemex.Primitives.Interfaces.Prim;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class CxQuit extends Prim {

	public class CxQuitResult extends CxResult {

	}

    static String[] vFieldsOut = {sReturn_code, sMessage_out};

	ParmInfo[] vParmsIn = new ParmInfo[1]; // max 1 parm

	public CxQuit(Integer nSessionID) {
		this.nSessionID = nSessionID;

		// Without a session id the single parameter stays null and is not built.
		if (nSessionID == null) {
            return;
		}
		// The id goes out unquoted as an int literal, so 42 makes the call quit (42).
		vParmsIn[0] = new ParmInfo(nSessionID.toString(), ParmInfo.ParmType.eInt, ParmInfo.Elems.eSingle);
	}

	@Override
	public CxResult run() throws SQLException, CException {
		String sStmt = PrimHelper.makeStmt("quit", vFieldsOut, vParmsIn);

		try (Statement stmt = JConnHolder.getInstance().getConnection().createStatement();
				ResultSet rs = stmt.executeQuery(sStmt)) {

			CxQuitResult res = new CxQuitResult();
			while (rs.next()) {
				res.nReturnCode = rs.getInt(sReturn_code);

				res.sMessageOut = rs.getString(sMessage_out);
			}

			return res;
		}
	}

}
