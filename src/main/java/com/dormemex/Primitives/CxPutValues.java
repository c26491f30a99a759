/*
 * Stores several values in one call to the database function put_val_many, passing the current
 * session, an array of type codes and an array of values. run reads back the return code, message,
 * sequence, value and pool id as strings from the last row. In debug mode it prints the last three
 * when the call returned 0.
 */
package com.dormemex.Primitives;

import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.CException;
import com.dormemex.CommonLib.interfaces.CxResult;
import com.dormemex.Primitives.Interfaces.Prim;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class CxPutValues extends Prim {

    public static final String sSeq_out = "seq_out";
	public static final String sVal_out = "val_out";
	public static final String sGen_pool_id = "gen_pool_id";

	public class CxPutValuesResult extends CxResult {
		public String seq_out = null;
		public String val_out = null;
		public String gen_pool_id = null;
	}

	static String[] vFieldsOut = {sReturn_code, sMessage_out, sSeq_out, sVal_out, sGen_pool_id};

	ParmInfo[] vParmsIn = new ParmInfo[3]; // max 3 parms

	String sDataTypesIn;
	String sValueIn;

	public CxPutValues(Integer nSessionID, String sDataTypesIn, String sValueIn) {
		this.nSessionID = nSessionID;
		this.sDataTypesIn = sDataTypesIn;
		this.sValueIn = sValueIn;

		if (nSessionID == null)
			return;

		// The session parameter comes from JConnHolder, not from the nSessionID argument.
		vParmsIn[0] = new ParmInfo(JConnHolder.getInstance().getSessionID().toString(), ParmInfo.ParmType.eInt, ParmInfo.Elems.eSingle);
		// Both lists go out as array[...] after PrimHelper checks them, and values are not quoted
		// for the caller: sValueIn "'a', 'b''c'" becomes array['a', 'b''c'], while an unquoted a
		// is rejected.
		vParmsIn[1] = new ParmInfo(sDataTypesIn, ParmInfo.ParmType.eInt, ParmInfo.Elems.eArray);
		vParmsIn[2] = new ParmInfo(sValueIn, ParmInfo.ParmType.eString, ParmInfo.Elems.eArray);
	}

	@Override
	public CxResult run() throws SQLException, CException {
		String sStmt = PrimHelper.makeStmt("put_val_many", vFieldsOut, vParmsIn);

		try (Statement stmt = JConnHolder.getInstance().getConnection().createStatement();
				ResultSet rs = stmt.executeQuery(sStmt)) {

			CxPutValuesResult res = new CxPutValuesResult();
			while (rs.next()) {
				res.nReturnCode = rs.getInt(sReturn_code);
				res.sMessageOut = rs.getString(sMessage_out);
				res.seq_out= rs.getString(sSeq_out);
				res.val_out = rs.getString(sVal_out);
				res.gen_pool_id = rs.getString(sGen_pool_id);
			}
			
			if (JConnHolder.getInstance().getRunMode() == JConnHolder.RunMode.eDebug && res.nReturnCode == 0)
			{
				System.out.println("seq_out (DEBUG): " + res.seq_out);
				System.out.println("val_out (DEBUG): " + res.val_out);
				System.out.println("gen_pool_id (DEBUG): " + res.gen_pool_id);
			}

			return res;
		}
	}
}
