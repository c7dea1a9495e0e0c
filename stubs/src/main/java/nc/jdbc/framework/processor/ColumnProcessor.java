// Stand-in for the host application server: the first column of the first row, or null when there is none.
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ColumnProcessor extends BaseProcessor {
	private static final long serialVersionUID = 1L;

	public Object processResultSet(ResultSet rs) throws SQLException {
		return rs.next() ? rs.getObject(1) : null;
	}
}
