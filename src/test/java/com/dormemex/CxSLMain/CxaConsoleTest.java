/*
 * Starts the console in a process of its own through ConsoleRun and checks the printed text:
 * banner and prompt, the login retry, the end-of-input messages, unrecognized commands and
 * spooling. Every run shares ConsoleRun's single root folder, so files written by one test remain
 * there for the others.
 */
package com.dormemex.CxSLMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class CxaConsoleTest {
	@Test
	public void startsWithDefaultUserAndExits() throws Exception {
		String sOut = ConsoleRun.run("exit;\n", "-defuser");
		assertTrue(sOut, sOut.startsWith("CXA console for PostgreSQL."));
		// The prompt that read exit; is the last thing printed.
		assertTrue(sOut, sOut.endsWith("CXA> "));
	}

	@Test
	public void asksAgainAfterWrongPassword() throws Exception {
		// Without -defuser each login is read from the input: cxa and wrong fail, then cxa and cxa
		// succeed.
		String sOut = ConsoleRun.run("cxa\nwrong\ncxa\ncxa\nexit;\n");
		assertTrue(sOut, sOut.contains("User: Password: FATAL: password authentication failed for user \"cxa\"\nUser: Password: CXA> "));
	}

	@Test
	public void endOfInputAtTheLoginEndsTheConsole() throws Exception {
		// Only a user line is given, so reading the password meets end of input with nothing read.
		String sOut = ConsoleRun.run("cxa\n");
		assertTrue(sOut, sOut.contains("End of input."));
	}

	@Test
	public void unknownCommandIsNotRecognized() throws Exception {
		String sOut = ConsoleRun.run("foo;\nexit;\n", "-defuser");
		assertTrue(sOut, sOut.contains("CXA> The command is not recognized\nCXA> "));
		// The lexer's own error text must not leak into the output.
		assertEquals(sOut, -1, sOut.indexOf("token recognition error"));
	}

	@Test
	public void endOfInputEndsTheStatementLoop() throws Exception {
		// The input has no exit;, so the loop ends at end of input, after printing one more
		// prompt.
		assertTrue(ConsoleRun.run("whoami;\n", "-defuser")
				.endsWith("CXA> Command cannot be executed. Connect to Dormemex first.\nCXA> "));
	}

	@Test
	public void spoolWithoutNameWritesTheDefaultFile() throws Exception {
		Files.writeString(new File(ConsoleRun.tRoot, "spooled.sql").toPath(), "whoami;\n");
		String sOut = ConsoleRun.run("spool;\nfoo;\nstart spooled.sql;\nspool off;\nexit;\n", "-defuser");
		assertTrue(sOut, sOut.contains("CXA> The command is not recognized\n"));
		File tSpool = new File(ConsoleRun.tRoot, "spool" + File.separator + "spool.txt");
		String sSpooled = Files.readString(tSpool.toPath());
		// Spooled lines end in \r\n, while the script's own output inside the same file keeps \n,
		// as the next check expects.
		assertTrue(sSpooled, sSpooled.startsWith("foo;\r\nThe command is not recognized\r\n"));
		// a script's statements spool to the same file
		assertTrue(sSpooled, sSpooled.contains("start spooled.sql;\r\nwhoami;\r\nwhoami;\n"
				+ "Command cannot be executed. Connect to Dormemex first.\n"));
	}
}
