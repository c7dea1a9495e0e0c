/*
 * Joins a head record (parent) with its body groups (child) and the name of an aggregate class,
 * and gives access to head attributes by name. A read or write goes to the parent's bean property
 * when BeanHelper finds a method for that name. Otherwise it goes to a local map, so unknown names
 * are kept beside the parent without changing it.
 */
package nc.vo.mobile.approve;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import nc.vo.pub.BeanHelper;

public class MobileApproveAggVO {
	/**
	 * Holds values for names that have no method on the parent. It is used only while parent is
	 * set, because both accessors return early when parent is null.
	 */
	private Map<String, Object> tempMap = new HashMap<String, Object>();
	private String aggVOClass;
	private MobileValueObject parent;
	private GroupAggBodyVO[] child;

	public MobileValueObject getParent() {
		return parent;
	}

	public void setParent(MobileValueObject parent) {
		this.parent = parent;
	}

	public GroupAggBodyVO[] getChild() {
		return child;
	}

	public void setChild(GroupAggBodyVO[] child) {
		this.child = child;
	}

	public String getAggVOClass() {
		return aggVOClass;
	}

	public void setAggVOClass(String aggVOClass) {
		this.aggVOClass = aggVOClass;
	}

	public Object getAttributeValue(String attributeName) {
		if (parent == null || attributeName == null
				|| attributeName.length() == 0) {
			return null;
		}
		Method getMethod = BeanHelper.getMethod(parent, attributeName);
		if (getMethod != null) {
			return BeanHelper.getProperty(parent, attributeName);
		} else {
			return tempMap.get(attributeName);
		}
	}

	/**
	 * The same method lookup as in getAttributeValue picks the target, so a name is read from and
	 * written to the same place. With no parent or an empty name, the value is dropped silently.
	 */
	public void setAttributeValue(String attributeName, Object value) {
		if (parent == null || attributeName == null
				|| attributeName.length() == 0) {
			return;
		}
		Method setMethod = BeanHelper.getMethod(parent, attributeName);
		if (setMethod != null) {
			BeanHelper.setProperty(parent, attributeName, value);
		} else {
			tempMap.put(attributeName, value);
		}
	}

}
