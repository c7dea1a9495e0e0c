/*
 * Turns every row of a JDBC result set into a JSONObject keyed by lowercased column label and
 * collects the rows in a JSONArray; an empty result gives an empty array.
 */
package nc.itf.bd.psn.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import nc.jdbc.framework.processor.BaseProcessor;

public class JsonArrayResultSetProcessor extends BaseProcessor {
	private static final long serialVersionUID = -8874034082786535009L;

	@SuppressWarnings("deprecation")
	@Override
	public Object processResultSet(ResultSet resultset) throws SQLException {
		ResultSetMetaData metaData = resultset.getMetaData();
		int count = metaData.getColumnCount();

		JSONArray result = new JSONArray();

		while (resultset.next()) {
			JSONObject obj = new JSONObject();
			for (int i = 1; i <= count; i++) {
				// 获取根据列名获取值
				String columnName = metaData.getColumnLabel(i).toLowerCase();
				// Values are read as text by label, and SQL NULL is stored as "", e.g. a null NAME
				// column yields "name": "". Two columns sharing a label collapse into one key.
				String columnValue = resultset.getString(columnName);
				obj.put(columnName, columnValue == null || "".equals(columnValue) ? "" : columnValue);
			}
			result.add(obj);
		}
		return result;
	}

}
