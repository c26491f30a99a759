package com.dormemex.CxSLMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CxaConsoleTest {
	@Test
	public void startsWithDefaultUserAndExits() throws Exception {
		String sOut = ConsoleRun.run("exit;\n", "-defuser");
		assertTrue(sOut, sOut.startsWith("CXA console for PostgreSQL."));
		assertTrue(sOut, sOut.endsWith("CXA> "));
	}

	@Test
	public void asksAgainAfterWrongPassword() throws Exception {
		String sOut = ConsoleRun.run("cxa\nwrong\ncxa\ncxa\nexit;\n");
		assertTrue(sOut, sOut.contains("User: Password: FATAL: password authentication failed for user \"cxa\"\nUser: Password: CXA> "));
	}

	@Test
	public void endOfInputAtTheLoginEndsTheConsole() throws Exception {
		String sOut = ConsoleRun.run("cxa\n");
		assertTrue(sOut, sOut.contains("End of input."));
	}

	@Test
	public void unknownCommandIsNotRecognized() throws Exception {
		String sOut = ConsoleRun.run("foo;\nexit;\n", "-defuser");
		assertTrue(sOut, sOut.contains("CXA> The command is not recognized\nCXA> "));
		assertEquals(sOut, -1, sOut.indexOf("token recognition error"));
	}
}
