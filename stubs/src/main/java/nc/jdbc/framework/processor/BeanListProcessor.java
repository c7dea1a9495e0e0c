// Stand-in for the host application server: every row as a bean of the given class; columns match properties case-insensitively.
package nc.jdbc.framework.processor;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import nc.vo.pub.BeanHelper;

public class BeanListProcessor extends BaseProcessor {
	private static final long serialVersionUID = 1L;
	private final Class<?> type;

	public BeanListProcessor(Class<?> type) {
		this.type = type;
	}

	public Object processResultSet(ResultSet rs) throws SQLException {
		ArrayList<Object> beans = new ArrayList<Object>();
		ResultSetMetaData meta = rs.getMetaData();
		try {
			while (rs.next()) {
				Object bean = type.getDeclaredConstructor().newInstance();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					String column = meta.getColumnLabel(i);
					Method setter = BeanHelper.getSetter(type, column);
					Class<?> target = setter == null ? Object.class : setter.getParameterTypes()[0];
					Object value = convert(rs, i, target);
					if (value != null) {
						BeanHelper.setProperty(bean, column, value);
					}
				}
				beans.add(bean);
			}
		} catch (ReflectiveOperationException e) {
			throw new SQLException("cannot build " + type.getName(), e);
		}
		return beans;
	}

	private static Object convert(ResultSet rs, int i, Class<?> target) throws SQLException {
		if (rs.getObject(i) == null) {
			return null;
		}
		if (target == String.class) {
			return rs.getString(i);
		}
		return rs.getObject(i);
	}
}
