/*
 * Checks that a LangCmdDispatch built from one argument, a case-folding stream holding EXIT;,
 * parses to a result whose command name is Exit.
 */
package com.dormemex.CXJunction;

import static org.junit.Assert.assertEquals;

import com.dormemex.CommonLib.ANTLRNoCaseInputStream;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class LangCmdDispatchTest {
	@Test
	public void theOneArgumentConstructorParsesConsoleCommands() throws Exception {
		LangCmdDispatch tLCD = new LangCmdDispatch(
				new ANTLRNoCaseInputStream(new ByteArrayInputStream("EXIT;".getBytes())));
		assertEquals("Exit", tLCD.parse().sCommand);
	}
}
