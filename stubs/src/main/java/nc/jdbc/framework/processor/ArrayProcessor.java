// Stand-in for the host application server: the first row as an Object[], or null when there is none.
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ArrayProcessor extends BaseProcessor {
	private static final long serialVersionUID = 1L;

	public Object processResultSet(ResultSet rs) throws SQLException {
		return rs.next() ? row(rs) : null;
	}
}
