/*
 * Wraps a connection so callers can turn off auto-commit, then finish with either commit or
 * rollback chosen by the Result value.
 */
package com.dormemex.Primitives;

import java.sql.Connection;
import java.sql.SQLException;

public class Transaction {
	enum Result {
		kCommit, kRollback
	};

	Connection m_conn;

	Transaction(Connection conn) {
		m_conn = conn;
	}

	void beginTransaction() throws SQLException {
		m_conn.setAutoCommit(false);
	}

	void endTransaction(Result eResult) throws SQLException {
		if (eResult == Result.kCommit)
			m_conn.commit();
		else
			m_conn.rollback();
	}

}
