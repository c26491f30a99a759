package com.dormemex.CommonLib.interfaces;

import java.sql.Connection;

/**
 * What one start attempt of the console gives the next one.
 */
public class start_ret {
	/**
	 * By default: not succeeded, no connection, step 0.
	 */
	public boolean    bSuccess = false;
	public Connection tConn    = null;
	public int        nStep    = 0;
}
