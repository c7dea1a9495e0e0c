/*
 * Wraps a value object and adds a local layer of attribute values on top of it. Writes go only to
 * that layer. Reads check the layer first and then fall back to the wrapped object, so a value
 * that has been set hides the original without changing it.
 */
package nc.vo.mobile.approve;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import nc.vo.pub.BeanHelper;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;

public class MobileValueObject {
	public MobileValueObject(CircularlyAccessibleValueObject value) {
		this.valueObject = value;
	}
	private Map<String, Object> tempMap = new HashMap<String, Object>();
	private CircularlyAccessibleValueObject valueObject;

	public CircularlyAccessibleValueObject getValueObject() {
		return valueObject;
	}

	public void setValueObject(CircularlyAccessibleValueObject valueObject) {
		this.valueObject = valueObject;
	}

	public Object getAttributeValue(String attributeName) {
		if (valueObject == null || attributeName == null
				|| attributeName.length() == 0) {
			return null;
		}
		// The local value wins even when it is null, because containsKey is checked here rather
		// than the result of get.
		if(tempMap.containsKey(attributeName)){
			return tempMap.get(attributeName);
		}else if (valueObject instanceof SuperVO) {
			SuperVO vo = (SuperVO) valueObject;
			return vo.getAttributeValue(attributeName);
		}else {
			Method getMethod = BeanHelper.getMethod(valueObject, attributeName);
			if (getMethod != null) {
				return BeanHelper.getProperty(valueObject, attributeName);
			} else {
				return valueObject.getAttributeValue(attributeName);
			}
		}
	}

	// Values are only kept locally; the wrapped value object is not changed.
	public void setAttributeValue(String attributeName, Object value) {
		// With no wrapped object or an empty name the call does nothing, which matches
		// getAttributeValue returning null in that case.
		if (valueObject == null || attributeName == null
				|| attributeName.length() == 0) {
			return;
		}
		tempMap.put(attributeName, value);
	}

}
