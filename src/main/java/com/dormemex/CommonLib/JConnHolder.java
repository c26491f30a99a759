/*
 * One instance, created when the class loads, is shared by every caller of getInstance, so the
 * connection, the run mode, the default-user mode, the user name and the session id set anywhere
 * are seen everywhere.
 */
package com.dormemex.CommonLib;

import java.sql.Connection;

/**
 * The process-wide holder of the connection, the run mode, the default-user mode and the user
 * and session of the last successful CONNECT.
 */
public class JConnHolder {
	public enum RunMode {
		eNormal, eDebug
	}
	public enum DefaultUserMode {
		ePrompt, eDefaultUser
	}

	private static final JConnHolder tInstance = new JConnHolder();

	private Connection      tConn            = null;
	/**
	 * CommonConsoleFunctions.setDebugMode switches this, and CCommon.debugPrintImmediateChildren
	 * prints only in eDebug.
	 */
	private RunMode         enRunMode        = RunMode.eNormal;
	/**
	 * CXSLPostgresImpl.enterDBCredentials reads this; in eDefaultUser it tries the pool's own user
	 * once.
	 */
	private DefaultUserMode enDefaultUserMode = DefaultUserMode.ePrompt;
	private String          sUserName        = null;
	private Integer         nSessionID       = null; // null until a CONNECT succeeds

	/**
	 * Being private, it leaves tInstance as the only instance.
	 */
	private JConnHolder() {
	}

	public static JConnHolder getInstance() {
		return tInstance;
	}

	public Connection getConnection() {
		return tConn;
	}
	public void setConnection(Connection tConn) {
		this.tConn = tConn;
	}
	public RunMode getRunMode() {
		return enRunMode;
	}
	public void setRunMode(RunMode enRunMode) {
		this.enRunMode = enRunMode;
	}
	public DefaultUserMode getDefaultUserMode() {
		return enDefaultUserMode;
	}
	public void setDefaultUserMode(DefaultUserMode enDefaultUserMode) {
		this.enDefaultUserMode = enDefaultUserMode;
	}
	public String getUserName() {
		return sUserName;
	}
	public void setUserName(String sUserName) {
		this.sUserName = sUserName;
	}
	public Integer getSessionID() {
		return nSessionID;
	}
	public void setSessionID(Integer nSessionID) {
		this.nSessionID = nSessionID;
	}
}
