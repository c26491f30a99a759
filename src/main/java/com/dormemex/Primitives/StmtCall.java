/*
 * Declares an abstract pair: one method builds a statement string, the other runs it and returns a
 * CxResult.
 */
package com.dormemex.Primitives;

import com.dormemex.CommonLib.interfaces.CException;
import com.dormemex.CommonLib.interfaces.CxResult;

import java.sql.SQLException;

public abstract class StmtCall {

	public abstract String makeStmt();
	public abstract CxResult runStmt(String sStmt) throws SQLException, CException;
}
