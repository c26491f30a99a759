package com.dormemex.CxSLMain;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs CxaConsole.main in a process of its own, as a user starts it, with assertions on, the
 * statements on standard input, stubs/ on the PATH and a new root folder as working directory;
 * gives back all that it printed.
 */
public class ConsoleRun {
	/**
	 * One root folder for every run in this JVM, so files one test writes are still there in later
	 * runs.
	 */
	static final File tRoot = newRoot();

	static File newRoot() {
		try {
			return Files.createTempDirectory("cxa-root").toFile();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String run(String sInput, String... vArgs) throws Exception {
		return run(Map.of(), sInput, vArgs);
	}

	static String run(Map<String, String> vEnv, String sInput, String... vArgs) throws Exception {
		// -ea turns on the visitors' assert checks. CXA_ROOT_DIR goes in as a system property,
		// because that is how the console reads it.
		List<String> vCmd = new ArrayList<>(List.of(
				System.getProperty("java.home") + "/bin/java", "-ea", "-cp", System.getProperty("java.class.path"),
				"-DCXA_ROOT_DIR=" + tRoot.getAbsolutePath(), CxaConsole.class.getName()));
		vCmd.addAll(Arrays.asList(vArgs));
		File tOut = File.createTempFile("cxa-out", ".txt");
		// Output goes to a file, not a pipe, so a console that prints a lot never blocks. Standard
		// error is merged into it in the order written.
		ProcessBuilder tPB = new ProcessBuilder(vCmd).directory(tRoot).redirectErrorStream(true).redirectOutput(tOut);
		tPB.environment().put("PATH", new File("stubs").getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
		tPB.environment().putAll(vEnv);
		Process p = tPB.start();
		// Closing standard input gives the console end of input after the last statement.
		try (OutputStream os = p.getOutputStream()) {
			os.write(sInput.getBytes(StandardCharsets.UTF_8));
		}
		boolean bEnded = p.waitFor(20, TimeUnit.SECONDS);
		// Kills the console if it is still running, so a hung run never outlives the test.
		p.destroyForcibly().waitFor();
		String sOut = Files.readString(tOut.toPath());
		tOut.delete();
		if (!bEnded)
			throw new AssertionError("the console did not end:\n" + sOut.substring(0, Math.min(sOut.length(), 2000)));
		return sOut;
	}
}
