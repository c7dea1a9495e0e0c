/*
 * Runs SQL on the host database for tests. exec runs one update statement and rows returns each
 * result row as an Object array. Both bind their trailing values, in order, to the statement's ?
 * marks through params.
 */
package com.galnovex.maportal.test;

import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;

/**
 * Test data on the stand-in host's in-memory database: statements with bound values.
 */
public class HostDb {

	public static void exec(String sql, Object... values) throws Exception {
		PersistenceManager manager = PersistenceManager.getInstance();
		try {
			manager.getJdbcSession().executeUpdate(sql, params(values));
		} finally {
			// Runs in finally, so the session is given back even when the statement throws.
			manager.release();
		}
	}

	@SuppressWarnings("unchecked")
	public static List<Object[]> rows(String sql, Object... values) throws Exception {
		// BaseDAO.executeQuery opens and releases its own session, so unlike exec there is nothing
		// to release here.
		return (List<Object[]>) new BaseDAO().executeQuery(sql, params(values), new ArrayListProcessor());
	}

	private static SQLParameter params(Object... values) {
		SQLParameter param = new SQLParameter();
		// With no values the parameter list stays empty, which suits a statement with no ? marks.
		for (Object value : values) {
			param.addParam(value);
		}
		return param;
	}
}
