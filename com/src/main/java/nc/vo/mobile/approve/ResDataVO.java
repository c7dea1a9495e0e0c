/*
 * Carries one untyped payload in struct; callers must know its real type and cast it.
 */
package nc.vo.mobile.approve;

public class ResDataVO {
	private Object struct;

	public Object getStruct() {
		return struct;
	}

	public void setStruct(Object struct) {
		this.struct = struct;
	}
}
