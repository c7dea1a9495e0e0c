// Stand-in for the host application server: every row as an Object[] in an ArrayList.
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ArrayListProcessor extends BaseProcessor {
	private static final long serialVersionUID = 1L;

	public Object processResultSet(ResultSet rs) throws SQLException {
		ArrayList<Object[]> rows = new ArrayList<Object[]>();
		while (rs.next()) {
			rows.add(row(rs));
		}
		return rows;
	}
}
