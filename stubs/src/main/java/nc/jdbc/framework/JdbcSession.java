// Stand-in for the host application server: one JDBC connection; runs queries through a result set processor.
package nc.jdbc.framework;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import nc.jdbc.framework.processor.ResultSetProcessor;

public class JdbcSession {
	private final Connection connection;

	public JdbcSession(Connection connection) {
		this.connection = connection;
	}

	public Object executeQuery(String sql, ResultSetProcessor processor) throws SQLException {
		return executeQuery(sql, null, processor);
	}

	public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws SQLException {
		try (PreparedStatement ps = prepare(sql, param); ResultSet rs = ps.executeQuery()) {
			return processor.handleResultSet(rs);
		}
	}

	public int executeUpdate(String sql, SQLParameter param) throws SQLException {
		try (PreparedStatement ps = prepare(sql, param)) {
			return ps.executeUpdate();
		}
	}

	private PreparedStatement prepare(String sql, SQLParameter param) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		if (param != null) {
			List<Object> values = param.getParameters();
			for (int i = 0; i < values.size(); i++) {
				Object v = values.get(i);
				ps.setObject(i + 1, v == null || v instanceof Number || v instanceof String ? v : v.toString());
			}
		}
		return ps;
	}

	public void closeAll() {
		try {
			connection.close();
		} catch (SQLException e) {
			nc.bs.logging.Logger.error("close failed", e);
		}
	}
}
