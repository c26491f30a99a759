/*
 * Fills a CustomConsts with defaults that set can replace, and logs in through an IDataSource
 * pool, reading the user and password from standard input when the pool's own user is not used.
 * The one-try flag belongs to each instance. Each remaining IConsole method returns null or false,
 * or does nothing.
 */
package com.dormemex.CXPostgresImpl;

import com.dormemex.CommonLib.JConnHolder;
import com.dormemex.CommonLib.interfaces.CException;
import com.dormemex.CommonLib.interfaces.CommandParser;
import com.dormemex.CommonLib.interfaces.CustomConsts;
import com.dormemex.CommonLib.interfaces.IConsole;
import com.dormemex.CommonLib.interfaces.IDataSource;
import com.dormemex.CommonLib.interfaces.Result;
import com.dormemex.CommonLib.interfaces.ServerID;
import com.dormemex.CommonLib.interfaces.SessionInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * The console's PostgreSQL implementation: its settings, banner and login.
 */
public class CXSLPostgresImpl implements IConsole {
	/**
	 * getCustomConsts returns this same object, so a caller's changes to its fields reach this
	 * console.
	 */
	private CustomConsts tCConsts;
	private boolean      bDefaultUserTried = false;

	public CXSLPostgresImpl() {
		tCConsts = new CustomConsts();
		tCConsts.sUser = "cxa";
		tCConsts.sPassword = "cxa";
		tCConsts.sPrompt = "CXA> ";
		tCConsts.sDefaultRootDirEnv = "CXA_ROOT_DIR";
		// The CXA_ROOT_DIR system property wins; without it, a user.home of /home/u gives
		// /home/u/cxa.
		tCConsts.sDefaultRootDir = System.getProperty(tCConsts.sDefaultRootDirEnv,
				System.getProperty("user.home") + File.separator + "cxa");
	}

	@Override
	public void set(CustomConsts tCConsts) {
		this.tCConsts = tCConsts;
	}
	@Override
	public CustomConsts getCustomConsts() {
		return tCConsts;
	}
	@Override
	public void displayBanner() {
		System.out.println("CXA console for PostgreSQL. End each statement with ';', leave with 'exit;'.");
	}

	/**
	 * The default user is tried once; after that, and without -defuser, the user and password are
	 * read from standard input.
	 */
	@Override
	public Connection enterDBCredentials(IDataSource tDS) throws SQLException, IOException, CException {
		if (JConnHolder.getInstance().getDefaultUserMode() == JConnHolder.DefaultUserMode.eDefaultUser
				&& !bDefaultUserTried) {
			bDefaultUserTried = true;
			// Called with no arguments, the pool logs in as the user and password it was created
			// with.
			return tDS.getDataSource().getConnection();
		}
		System.out.print("User: ");
		String sUser = readLine();
		System.out.print("Password: ");
		String sPassword = readLine();
		// The pool is built with alternate usernames allowed, so the typed credentials serve this
		// connection; a refused login surfaces as SQLException to the caller.
		return tDS.getDataSource().getConnection(sUser, sPassword);
	}

	// Reads one line byte by byte, so nothing past it is taken from the statement loop's input.
	private static String readLine() throws IOException, CException {
		ByteArrayOutputStream tLine = new ByteArrayOutputStream();
		int c;
		while ((c = System.in.read()) != '\n') {
			// At end of input, a partly read last line is still returned; with nothing read it
			// throws, so the console can stop once standard input runs out.
			if (c == -1) {
				if (tLine.size() == 0)
					throw new CException("End of input.");
				break;
			}
			// Dropping '\r' makes CRLF and LF input give the same line.
			if (c != '\r')
				tLine.write(c);
		}
		// The bytes are decoded with the platform charset and trimmed, so " cxa \r\n" gives "cxa".
		return tLine.toString().trim();
	}

	@Override
	public ServerID enterServerName(Connection tConn) throws CException, SQLException {
		return null;
	}
	@Override
	public void processConnect(Result res, Connection tConn, Integer nServerID) throws SQLException, CException {
	}
	@Override
	public void processStartScript(Result res, StartScriptResult tStartScriptResult) {
	}
	@Override
	public String processTestScript(Result res) {
		return null;
	}
	@Override
	public boolean processSet(Result res, MutableBoolean bOn) {
		return false;
	}
	@Override
	public String processSpool(Result res) {
		return null;
	}
	@Override
	public SessionInfo connectToOurDB(String sUserName, String sPassword, Connection tConn, Integer nServerID)
			throws SQLException, CException {
		return null;
	}
	@Override
	public void loadBasicMaps(Connection tConn) throws SQLException {
	}
	@Override
	public CommandParser createCommandParser() {
		return null;
	}
}
