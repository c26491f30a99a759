/*
 * Creates a user by calling the database function crt_user with the current session, the new user
 * name and the password, and returns only the return code and message. The constructor builds the
 * three positional parameters, and run formats and executes the select, keeping the values of the
 * last row returned.
 */
package com.dormemex.Primitives;

import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.CException;
import com.dormemex.CommonLib.interfaces.CxResult;
import com.dormemex.Primitives.Interfaces.Prim;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class CxDefineUser extends Prim {

	public class CxDefineUserResult extends CxResult {

	}

	static String[] vFieldsOut = {sReturn_code, sMessage_out};

	ParmInfo[] vParmsIn = new ParmInfo [3]; // max 3 parms

	String sUser;
	String sPassword;

	public CxDefineUser(Integer nSessionID, String sUser, String sPassword)
	{
		this.nSessionID = nSessionID;
		this.sUser = sUser;
		this.sPassword = sPassword;

		// A null session id skips building parameters, leaving every slot of vParmsIn null.
		if (nSessionID == null)
		{
			return;
		}
		// The id sent is read from JConnHolder; the constructor argument only decides whether
		// parameters are built.
		vParmsIn[0] = new ParmInfo(JConnHolder.getInstance().getSessionID().toString(), ParmInfo.ParmType.eInt, ParmInfo.Elems.eSingle);
		vParmsIn[1] = new ParmInfo(sUser, ParmInfo.ParmType.eString, ParmInfo.Elems.eSingle);
		vParmsIn[2] = new ParmInfo(sPassword, ParmInfo.ParmType.eString, ParmInfo.Elems.eSingle);
	}


	@Override
	public CxResult run() throws SQLException, CException {
		String sStmt = PrimHelper.makeStmt("crt_user", vFieldsOut, vParmsIn);

		try (Statement stmt = JConnHolder.getInstance().getConnection().createStatement();
				ResultSet rs = stmt.executeQuery(sStmt)) {

			CxDefineUserResult res = new CxDefineUserResult();
			while (rs.next()) {
				res.nReturnCode = rs.getInt(sReturn_code);
				res.sMessageOut = rs.getString(sMessage_out);

			}


			return res;
		}
	}
}
