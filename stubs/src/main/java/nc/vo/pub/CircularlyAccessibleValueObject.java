// Stand-in for the host application server: a value object whose attributes are read and written by name.
package nc.vo.pub;

public abstract class CircularlyAccessibleValueObject extends ValueObject {
	private static final long serialVersionUID = 1L;

	public abstract String[] getAttributeNames();

	public abstract Object getAttributeValue(String name);

	public abstract void setAttributeValue(String name, Object value);

	public abstract String getPrimaryKey();

	public abstract void setPrimaryKey(String key);
}
