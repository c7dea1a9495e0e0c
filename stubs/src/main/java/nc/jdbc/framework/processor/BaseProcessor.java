// Stand-in for the host application server: base of the processors; subclasses read the rows in processResultSet.
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class BaseProcessor implements ResultSetProcessor {
	private static final long serialVersionUID = 1L;

	public Object handleResultSet(ResultSet rs) throws SQLException {
		return processResultSet(rs);
	}

	public abstract Object processResultSet(ResultSet rs) throws SQLException;

	static Object[] row(ResultSet rs) throws SQLException {
		int n = rs.getMetaData().getColumnCount();
		Object[] row = new Object[n];
		for (int i = 0; i < n; i++) {
			row[i] = rs.getObject(i + 1);
		}
		return row;
	}
}
