package com.dormemex.CXPostgresImpl;

import com.dormemex.CommonLib.interfaces.IDataSource;

import org.apache.tomcat.jdbc.pool.DataSource;
import org.apache.tomcat.jdbc.pool.PoolProperties;

/**
 * A Tomcat JDBC pool for the PostgreSQL database of this machine; auto-commit is off, EXIT commits.
 */
public class PostgresTomcatJdbcDataSource implements IDataSource {
	/**
	 * The database cxa on this machine, at PostgreSQL's default port.
	 */
	static final String sUrl = "jdbc:postgresql://localhost:5432/cxa";

	private DataSource tDataSource = null;

	@Override
	public void createDataSource(String sUser, String sPassword) {
		PoolProperties tProps = new PoolProperties();
		tProps.setUrl(sUrl);
		tProps.setDriverClassName("org.postgresql.Driver");
		tProps.setUsername(sUser);
		tProps.setPassword(sPassword);
		// Each connection starts with auto-commit off, so its statements stay in one transaction
		// until a commit.
		tProps.setDefaultAutoCommit(false);
		// a user typed at the prompt connects through the same pool
		tProps.setAlternateUsernameAllowed(true);
		// No connection is opened when the pool is built, so wrong credentials show only at the
		// first getConnection.
		tProps.setInitialSize(0);
		tDataSource = new DataSource(tProps);
	}

	@Override
	public DataSource getDataSource() {
		// Null until createDataSource has run.
		return tDataSource;
	}
}
