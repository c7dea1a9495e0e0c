// Stand-in for the host application server: data access: queries through processors, and value objects read and written on their
// tables by their attribute names.
package nc.bs.dao;

import java.sql.SQLException;
import java.util.Collection;
import java.util.UUID;

import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.SuperVO;

public class BaseDAO {

	public Object executeQuery(String sql, ResultSetProcessor processor) throws DAOException {
		return executeQuery(sql, null, processor);
	}

	public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws DAOException {
		PersistenceManager manager = PersistenceManager.getInstance();
		try {
			return manager.getJdbcSession().executeQuery(sql, param, processor);
		} catch (SQLException e) {
			throw new DAOException(e);
		} finally {
			manager.release();
		}
	}

	public Collection retrieveByClause(Class<?> type, String clause) throws DAOException {
		return retrieveByClause(type, clause, null);
	}

	/** An empty clause reads every row of the table. */
	public Collection retrieveByClause(Class<?> type, String clause, SQLParameter param) throws DAOException {
		String sql = "select * from " + table(type);
		if (clause != null && clause.trim().length() > 0) {
			sql += " where " + clause;
		}
		return (Collection) executeQuery(sql, param, new BeanListProcessor(type));
	}

	/** Inserts the value object, giving it a new key when it has none; returns the key. */
	public String insertVO(SuperVO vo) throws DAOException {
		if (vo.getPrimaryKey() == null) {
			vo.setPrimaryKey(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
		}
		String[] names = vo.getAttributeNames();
		StringBuilder marks = new StringBuilder();
		SQLParameter param = new SQLParameter();
		for (String name : names) {
			marks.append(marks.length() == 0 ? "?" : ",?");
			param.addParam(vo.getAttributeValue(name));
		}
		update("insert into " + vo.getTableName() + " (" + String.join(",", names) + ") values (" + marks + ")", param);
		return vo.getPrimaryKey();
	}

	public String[] insertVOArray(SuperVO[] vos) throws DAOException {
		String[] keys = new String[vos.length];
		for (int i = 0; i < vos.length; i++) {
			keys[i] = insertVO(vos[i]);
		}
		return keys;
	}

	/** Writes the named fields of the row with the value object's key. */
	public int updateVO(SuperVO vo, String[] fields) throws DAOException {
		StringBuilder sets = new StringBuilder();
		SQLParameter param = new SQLParameter();
		for (String field : fields) {
			sets.append(sets.length() == 0 ? "" : ",").append(field).append("=?");
			param.addParam(vo.getAttributeValue(field));
		}
		param.addParam(vo.getPrimaryKey());
		return update("update " + vo.getTableName() + " set " + sets + " where " + vo.getPKFieldName() + "=?", param);
	}

	private int update(String sql, SQLParameter param) throws DAOException {
		PersistenceManager manager = PersistenceManager.getInstance();
		try {
			JdbcSession session = manager.getJdbcSession();
			return session.executeUpdate(sql, param);
		} catch (SQLException e) {
			throw new DAOException(e);
		} finally {
			manager.release();
		}
	}

	private static String table(Class<?> type) throws DAOException {
		try {
			return ((SuperVO) type.getDeclaredConstructor().newInstance()).getTableName();
		} catch (ReflectiveOperationException e) {
			throw new DAOException(e);
		}
	}
}
