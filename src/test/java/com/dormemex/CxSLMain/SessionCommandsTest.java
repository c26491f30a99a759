/*
 * Runs session commands against the PostgreSQL database at localhost:5432/cxa: CONNECT, WHOAMI,
 * DEFINE USER, PUT VALUES and QUIT, and the -debug and -nodebug switches. The database outlives
 * the runs, so names made here carry sUnique. putValues reads the stored rows back over JDBC to
 * check their types and values.
 */
package com.dormemex.CxSLMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The session commands against the stored functions of src/main/sql/cxa.sql.
 */
public class SessionCommandsTest {
	/**
	 * The start time in milliseconds, written in base 36, which keeps user names from clashing
	 * with those of earlier runs.
	 */
	static final String sUnique = Long.toString(System.currentTimeMillis(), 36);

	@Test
	public void connectThenWhoamiPrintsTheUser() throws Exception {
		String sOut = ConsoleRun.run("connect admin/wrong;\nconnect admin/admin;\nwhoami;\nexit;\n", "-defuser");
		// The wrong password is refused, the right one connects, and whoami prints the user.
		assertTrue(sOut, sOut.contains("CXA> Wrong user name or password.\nCXA> Connected as admin.\nCXA> admin\n"));
	}

	@Test
	public void whoamiBeforeConnectCannotRun() throws Exception {
		String sOut = ConsoleRun.run("whoami;\nexit;\n", "-defuser");
		assertTrue(sOut, sOut.contains("CXA> Command cannot be executed. Connect to Dormemex first.\n"));
	}

	@Test
	public void definedUserConnects() throws Exception {
		String sUser = "u" + sUnique;
		String sOut = ConsoleRun.run("connect admin/admin;\ndefine user " + sUser + "/pw;\ndefine user " + sUser
				+ "/pw;\nconnect " + sUser + "/pw;\nwhoami;\nexit;\n", "-defuser");
		// Defining the same user twice reports that it exists; the new user can then connect.
		assertTrue(sOut, sOut.contains("User " + sUser + " defined.\nCXA> User " + sUser + " exists already.\n"
				+ "CXA> Connected as " + sUser + ".\nCXA> " + sUser + "\n"));
	}

	@Test
	public void putValuesStoresTypedRowsOrNothing() throws Exception {
		String sText = "v\u00e9" + sUnique; // a character beyond ASCII, read as UTF-8
		String sOut = ConsoleRun.run(Map.of("LC_ALL", "C.UTF-8"), "connect admin/admin;\n"
				+ "put values (5, '" + sText + "''s', d'2020-01-31 10:00:00');\nput values ('" + sText + "', d'not a date');\nexit;\n", "-defuser");
		// The bad timestamp stops the second PUT, so none of its values is stored.
		assertTrue(sOut, sOut.contains("Value 'not a date' not stored: invalid input syntax for type timestamp"));
		Matcher m = Pattern.compile("Values stored in pool (\\d+)\\.").matcher(sOut);
		assertTrue(sOut, m.find());
		try (Connection tConn = DriverManager.getConnection("jdbc:postgresql://localhost:5432/cxa", "cxa", "cxa");
				PreparedStatement st = tConn.prepareStatement(
						"select data_type, val_int, val_text, val_ts::text from cx_value where pool_id = ? or val_text = ? order by seq")) {
			st.setInt(1, Integer.parseInt(m.group(1)));
			st.setString(2, sText);
			ResultSet rs = st.executeQuery();
			StringBuilder sRows = new StringBuilder();
			while (rs.next())
				sRows.append(rs.getInt(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3))
						.append(' ').append(rs.getString(4)).append('\n');
			// Types 1, 2 and 3 hold an integer, a text and a timestamp. A null column appends as
			// "null". The doubled quote is stored as one. Only the 's row matches, which shows
			// that the failed PUT's plain sText was not stored.
			assertEquals("1 5 null null\n2 null " + sText + "'s null\n3 null null 2020-01-31 10:00:00\n", sRows.toString());
		}
	}

	@Test
	public void quitClosesTheSession() throws Exception {
		String sOut = ConsoleRun.run("connect admin/admin;\nquit;\nwhoami;\nquit;\nexit;\n", "-defuser");
		// \1 requires the same session number in all three messages.
		assertTrue(sOut, Pattern.compile("CXA> Session (\\d+) closed\\.\nCXA> Session \\1 is not open\\.\nCXA> Session \\1 is not open\\.\n")
				.matcher(sOut).find());
	}

	@Test
	public void debugPrintsTheStatementAndTheSessionNodebugDoesNot() throws Exception {
		String sOut = ConsoleRun.run("connect admin/admin;\nexit;\n", "-defuser", "-debug");
		// -debug prints the SQL sent for connect and the returned session id.
		assertTrue(sOut, sOut.contains("CXA DB input (DEBUG): select return_code, message_out, session_id_out from connect (0, 'admin', 'admin');\n"
				+ "session_id_out (DEBUG): "));
		sOut = ConsoleRun.run("connect admin/admin;\nexit;\n", "-defuser", "-nodebug");
		assertTrue(sOut, sOut.contains("Connected as admin."));
		// With -nodebug the connect still succeeds, and no DEBUG text is printed.
		assertFalse(sOut, sOut.contains("DEBUG"));
	}
}
