// Stand-in for the host application server: the persistent value object; attributes are its bean fields, found by reflection.
package nc.vo.pub;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class SuperVO extends CircularlyAccessibleValueObject {
	private static final long serialVersionUID = 1L;

	public String getParentPKFieldName() {
		return null;
	}

	/** The non-static fields declared below SuperVO: one column each. */
	public String[] getAttributeNames() {
		List<String> names = new ArrayList<String>();
		for (Class<?> c = getClass(); c != SuperVO.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
					names.add(f.getName());
				}
			}
		}
		return names.toArray(new String[0]);
	}

	public Object getAttributeValue(String name) {
		return BeanHelper.getProperty(this, name);
	}

	public void setAttributeValue(String name, Object value) {
		BeanHelper.setProperty(this, name, value);
	}

	public String getPrimaryKey() {
		Object key = getPKFieldName() == null ? null : getAttributeValue(getPKFieldName());
		return key == null ? null : key.toString();
	}

	public void setPrimaryKey(String key) {
		setAttributeValue(getPKFieldName(), key);
	}
}
