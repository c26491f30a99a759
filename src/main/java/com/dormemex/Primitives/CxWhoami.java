/*
 * Asks the database function who_am_i about the given session and returns only its return code and
 * message from the last row; no user name or id is copied into the result.
 */
package com.dormemex.Primitives;

import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.CException;
import com.dormemex.CommonLib.interfaces.CxResult;
import com.dormemex.Primitives.Interfaces.Prim;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class CxWhoami extends Prim {

	public class CxWhoamiResult extends CxResult {

	}

	static String[] vFieldsOut = {sReturn_code, sMessage_out};

	ParmInfo[] vParmsIn = new ParmInfo[1]; // max 1 parm

	public CxWhoami(Integer nSessionID) {
		this.nSessionID = nSessionID;

		if (nSessionID == null) {
			return;
		}
		// The id goes out as an unquoted int, so session 7 yields a select ending in from who_am_i
		// (7);.
		vParmsIn[0] = new ParmInfo(nSessionID.toString(), ParmInfo.ParmType.eInt, ParmInfo.Elems.eSingle);
	}

	@Override
	public CxResult run() throws SQLException, CException {
		String sStmt = PrimHelper.makeStmt("who_am_i", vFieldsOut, vParmsIn);

		try (Statement stmt = JConnHolder.getInstance().getConnection().createStatement();
				ResultSet rs = stmt.executeQuery(sStmt)) {

			CxWhoamiResult res = new CxWhoamiResult();
			// Zero rows leave the result at CxResult's defaults.
			while (rs.next()) {
				res.nReturnCode = rs.getInt(sReturn_code);

				res.sMessageOut = rs.getString(sMessage_out);
			}

			return res;
		}
	}

}
