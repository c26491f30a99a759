package com.dormemex.CommonLib.interfaces;

import org.apache.tomcat.jdbc.pool.DataSource;

/**
 * Creates and holds the connection pool of the console's database.
 */
public interface IDataSource {
	void createDataSource(String sUser, String sPassword);
	/**
	 * Null before createDataSource has run; the return type is Tomcat's pool.
	 */
	DataSource getDataSource();
}
