/*
 * Declares no methods; IConsole.connectToOurDB returns this type.
 */
package com.dormemex.CommonLib.interfaces;

public interface SessionInfo {
}
