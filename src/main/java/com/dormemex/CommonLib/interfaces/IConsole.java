/*
 * Adds to the common-command processing the steps that one database product supplies: its
 * settings, its banner, the login, the server choice, the session connect, the map loading and the
 * parser.
 */
package com.dormemex.CommonLib.interfaces;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * A console implementation for one database product.
 */
public interface IConsole extends IProcessCmnCmnds {
	void set(CustomConsts tCConsts);
	CustomConsts getCustomConsts();
	void displayBanner();
	/**
	 * Returns a connection from the given pool; CXSLPostgresImpl reads the credentials from
	 * standard input.
	 */
	Connection enterDBCredentials(IDataSource tDS) throws SQLException, IOException, CException;
	ServerID enterServerName(Connection tConn) throws CException, SQLException;
	SessionInfo connectToOurDB(String sUserName, String sPassword, Connection tConn, Integer nServerID)
			throws SQLException, CException;
	void loadBasicMaps(Connection tConn) throws SQLException;
	CommandParser createCommandParser();
}
