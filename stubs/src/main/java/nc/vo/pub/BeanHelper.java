// Stand-in for the host application server: bean property access by name, case-insensitive, by getter/setter or else by field.
package nc.vo.pub;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BeanHelper {

	/** The getter of the property, or null when the bean has none. */
	public static Method getMethod(Object bean, String property) {
		return find(bean.getClass(), property, "get", 0);
	}

	public static Object getProperty(Object bean, String property) {
		try {
			Method getter = getMethod(bean, property);
			if (getter != null) {
				return getter.invoke(bean);
			}
			Field field = field(bean.getClass(), property);
			return field == null ? null : field.get(bean);
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + property, e);
		}
	}

	public static void setProperty(Object bean, String property, Object value) {
		try {
			Method setter = find(bean.getClass(), property, "set", 1);
			if (setter != null) {
				setter.invoke(bean, value);
				return;
			}
			Field field = field(bean.getClass(), property);
			if (field != null) {
				field.set(bean, value);
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot write " + property, e);
		}
	}

	/** The setter of the property, or null. */
	public static Method getSetter(Class<?> cls, String property) {
		return find(cls, property, "set", 1);
	}

	private static Method find(Class<?> cls, String property, String prefix, int args) {
		for (Method m : cls.getMethods()) {
			if (m.getParameterCount() == args && m.getName().equalsIgnoreCase(prefix + property)) {
				return m;
			}
		}
		return null;
	}

	private static Field field(Class<?> cls, String property) {
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equalsIgnoreCase(property)) {
					f.setAccessible(true);
					return f;
				}
			}
		}
		return null;
	}
}
