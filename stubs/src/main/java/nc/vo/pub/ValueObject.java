// Stand-in for the host application server: root of the value objects; names the table and key a value object maps to.
package nc.vo.pub;

import java.io.Serializable;

public abstract class ValueObject implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	public String getPKFieldName() {
		return null;
	}

	public String getTableName() {
		return null;
	}
}
