package com.dormemex.CommonLib.interfaces;

/**
 * Settings of a console implementation. sDefaultRootDirEnv is the name of the system property
 * that may name another root folder.
 */
public class CustomConsts {
	/**
	 * A new instance has every field null; CXSLPostgresImpl fills all five.
	 */
	public String sUser;
	public String sPassword;
	public String sPrompt;
	public String sDefaultRootDir;
	public String sDefaultRootDirEnv;
}
