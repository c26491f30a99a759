/*
 * Declares no methods; IConsole.createCommandParser returns this type.
 */
package com.dormemex.CommonLib.interfaces;

public interface CommandParser {
}
