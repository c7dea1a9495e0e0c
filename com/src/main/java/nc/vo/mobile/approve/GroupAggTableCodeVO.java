/*
 * Describes one table code by the class name, database table, primary key field and condition
 * string that go with it. The constructor sets all five values at once, and setters can change
 * each one later.
 */
package nc.vo.mobile.approve;

public class GroupAggTableCodeVO {
	private String tableCode;
	private String className;
	private String dbTableName;
	private String pkField;
	/**
	 * Stored as a plain string; nothing in this class parses or checks it.
	 */
	private String condition;

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getTableCode() {
		return tableCode;
	}

	public void setTableCode(String tableCode) {
		this.tableCode = tableCode;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getDbTableName() {
		return dbTableName;
	}

	public void setDbTableName(String dbTableName) {
		this.dbTableName = dbTableName;
	}

	public String getPkField() {
		return pkField;
	}

	public void setPkField(String pkField) {
		this.pkField = pkField;
	}

	/**
	 * Each argument is stored exactly as given, with no checks, so any of them may be null.
	 */
	public GroupAggTableCodeVO(String tableCode, String className,
			String dbTableName, String pkField, String condition) {
		super();
		this.tableCode = tableCode;
		this.className = className;
		this.dbTableName = dbTableName;
		this.pkField = pkField;
		this.condition = condition;
	}

}
