/*
 * Runs the console with -defuser in a process of its own. START echoes each script statement after
 * a prompt, with its result, optionally into a file. TEST compares the scripts in
 * regression_tests/scripts with saved expected output, and SET switches the timer and the debug
 * lines.
 */
package com.dormemex.CxSLMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/**
 * START, TEST and SET.
 */
public class ScriptCommandsTest {
	/**
	 * Each script statement is echoed after a prompt and followed by its result.
	 */
	static final String sScriptOut = "CXA> whoami;\nCommand cannot be executed. Connect to Dormemex first.\n"
			+ "CXA> bar;\nThe command is not recognized\n";

	@Test
	public void startRunsTheScript() throws Exception {
		Files.writeString(new File(ConsoleRun.tRoot, "two.sql").toPath(), "whoami;\n\nbar;\n");
		String sOut = ConsoleRun.run("start two.sql;\nexit;\n", "-defuser");
		// The blank line adds nothing to the echo; the script's output ends with a prompt of its
		// own, before the console's next one.
		assertTrue(sOut, sOut.contains("CXA> " + sScriptOut + "CXA> CXA> "));
	}

	@Test
	public void startWritesToTheOutputFile() throws Exception {
		Files.writeString(new File(ConsoleRun.tRoot, "two.sql").toPath(), "whoami;\nbar;\n");
		// A quoted output name may hold a space; the file gets the script's output, while the
		// console shows only its prompts.
		String sOut = ConsoleRun.run("start two.sql 'two out.txt';\nfoo;\nexit;\n", "-defuser");
		assertTrue(sOut, sOut.endsWith("CXA> CXA> The command is not recognized\nCXA> "));
		assertEquals(sScriptOut + "CXA> ", Files.readString(new File(ConsoleRun.tRoot, "two out.txt").toPath()));
	}

	@Test
	public void testRunsTheRegressionScripts() throws Exception {
		String sOut = ConsoleRun.run("test;\nexit;\n", "-defuser");
		// The first run leaves regression_tests/scripts in place, which the next write relies on,
		// since writeString creates no folders.
		assertTrue(sOut, sOut.contains("CXA> No scripts to test. Add scripts to 'regression_tests/scripts' directory.\n"));

		Files.writeString(ConsoleRun.tRoot.toPath().resolve("regression_tests/scripts/one.txt"), "whoami;\n");
		sOut = ConsoleRun.run("test;\nexit;\n", "-defuser");
		assertTrue(sOut, sOut.contains("CXA> Script one.txt Returns Identical Results.\n1 tests succeeded. 0 tests failed.\n"));
		Path tExpected = ConsoleRun.tRoot.toPath().resolve("regression_tests/expected/one_expected.txt");
		// A script with no expected file counts as identical, and its output is saved as the
		// expected file.
		assertEquals("CXA> whoami;\nCommand cannot be executed. Connect to Dormemex first.\nCXA> ",
				Files.readString(tExpected));

		// Output that goes on past the expected lines is a difference (the blank line echoes as the
		// expected last line, "CXA> "). The expected file is read-only, to root too while immutable.
		Files.writeString(ConsoleRun.tRoot.toPath().resolve("regression_tests/scripts/one.txt"), "whoami;\n \nbar;\n");
		new ProcessBuilder("chattr", "+i", tExpected.toString()).start().waitFor();
		try {
			sOut = ConsoleRun.run("test;\nexit;\n", "-defuser");
		} finally {
			// Cleared in finally, so the file stays changeable even if the run throws.
			new ProcessBuilder("chattr", "-i", tExpected.toString()).start().waitFor();
		}
		assertTrue(sOut, sOut.contains("CXA> Script one.txt Returns Different Results.\n0 tests succeeded. 1 tests failed.\n"));
	}

	@Test
	public void setTimerPrintsTheElapsedTime() throws Exception {
		String sOut = ConsoleRun.run("set timer on;\nwhoami;\nset timer off;\nwhoami;\nexit;\n", "-defuser");
		// (?s) lets . match newlines; with the timer on, an empty line and "Elapsed Time: 0:0:"
		// with seconds to three decimals follow the result, and after set timer off no such line
		// follows.
		assertTrue(sOut, sOut.matches("(?s).*CXA> CXA> Command cannot be executed\\. Connect to Dormemex first\\.\n\n"
				+ "Elapsed Time: 0:0:\\d+\\.\\d{3}CXA> CXA> Command cannot be executed\\. Connect to Dormemex first\\.\nCXA> "));
	}

	@Test
	public void setDebugPrintsTheDebugLines() throws Exception {
		String sOut = ConsoleRun.run("set debug on;\nconnect admin/admin;\nset debug off;\nwhoami;\nexit;\n", "-defuser");
		assertTrue(sOut, sOut.contains("CXA DB input (DEBUG): select return_code, message_out, session_id_out from connect"));
		// No debug line for whoami appears once debug is off; who_am_i is the text looked for.
		assertFalse(sOut, sOut.contains("who_am_i"));
	}

	@Test
	public void outputReturnsToTheConsoleAfterAScriptThatExits() throws Exception {
		Files.writeString(new File(ConsoleRun.tRoot, "exits.sql").toPath(), "whoami;\nexit;\nbar;\n");
		String sOut = ConsoleRun.run("start exits.sql exits.txt;\nfoo;\nexit;\n", "-defuser");
		assertTrue(sOut, sOut.endsWith("CXA> CXA> The command is not recognized\nCXA> "));
		// The file holds the output up to the echoed exit;, bar is never run, and the next prompts
		// go to the console again.
		assertEquals("CXA> whoami;\nCommand cannot be executed. Connect to Dormemex first.\nCXA> exit;\n",
				Files.readString(new File(ConsoleRun.tRoot, "exits.txt").toPath()));
	}
}
