/*
 * Runs the console with -defuser through ConsoleRun and checks host commands by their side effects
 * in the shared root folder or by their printed text. Each test passes its own SHELL or EDITOR
 * through the map that ConsoleRun adds to the child's environment.
 */
package com.dormemex.CxSLMain;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;

/**
 * HOST, EDIT, TYPE and RUN through the stand-in stubs/cmd, with a shell and an editor that ask
 * for no input.
 */
public class HostCommandsTest {
	@Test
	public void hostRunsTheShellAndGoesOn() throws Exception {
		File tShell = new File(ConsoleRun.tRoot, "shell.sh");
		// The shell only creates a marker file, so its existence proves it ran.
		Files.writeString(tShell.toPath(), "#!/bin/sh\ntouch shell-ran\n");
		tShell.setExecutable(true);
		String sOut = ConsoleRun.run(Map.of("SHELL", tShell.getPath()), "host;\nfoo;\nexit;\n", "-defuser");
		assertTrue(new File(ConsoleRun.tRoot, "shell-ran").exists());
		// HOST prints nothing, so its prompt is followed at once by the prompt that reads foo.
		assertTrue(sOut, sOut.contains("CXA> CXA> The command is not recognized\n"));
	}

	@Test
	public void editRunsTheEditorOnTheFile() throws Exception {
		// With touch as the editor, edited.txt exists only if the editor got the file name.
		ConsoleRun.run(Map.of("EDITOR", "touch"), "edit edited.txt;\nexit;\n", "-defuser");
		assertTrue(new File(ConsoleRun.tRoot, "edited.txt").exists());
	}

	@Test
	public void typePrintsTheFile() throws Exception {
		Files.writeString(new File(ConsoleRun.tRoot, "notes.txt").toPath(), "line one\nline two\n");
		String sOut = ConsoleRun.run("type notes.txt;\nexit;\n", "-defuser");
		assertTrue(sOut, sOut.contains("CXA> line one\nline two\nCXA> "));
	}

	@Test
	public void runPrintsTheCommandsOutput() throws Exception {
		String sOut = ConsoleRun.run("run pwd;\nexit;\n", "-defuser");
		// pwd's output is compared with the root's canonical path, that is, with symbolic links
		// resolved.
		assertTrue(sOut, sOut.contains("CXA> " + ConsoleRun.tRoot.getCanonicalPath() + "\nCXA> "));
	}

	@Test
	public void runOfACommandThatFillsItsErrorPipeEnds() throws Exception {
		File tNoisy = new File(ConsoleRun.tRoot, "noisy.sh");
		// The script writes 100000 'x' bytes to standard error, more than a pipe buffer commonly
		// holds, and exits with 1; RUN has to drain that stream for the process to end.
		Files.writeString(tNoisy.toPath(), "#!/bin/sh\nhead -c 100000 /dev/zero | tr '\\0' x >&2\nexit 1\n");
		tNoisy.setExecutable(true);
		String sOut = ConsoleRun.run("run ./noisy.sh;\nexit;\n", "-defuser");
		// The 100000 bytes come back followed by an empty line, then the next prompt.
		assertTrue(sOut, sOut.contains("CXA> " + "x".repeat(100000) + "\n\nCXA> "));
	}

	@Test
	public void typeOfAMissingFilePrintsTheError() throws Exception {
		String sOut = ConsoleRun.run("type missing.txt;\nexit;\n", "-defuser");
		// cat's own error message is printed as the command output.
		assertTrue(sOut, sOut.contains("CXA> cat: missing.txt: No such file or directory\n"));
	}
}
