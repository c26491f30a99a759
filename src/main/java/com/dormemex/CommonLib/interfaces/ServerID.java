/*
 * Declares no methods; IConsole.enterServerName returns this type.
 */
package com.dormemex.CommonLib.interfaces;

public interface ServerID {
}
