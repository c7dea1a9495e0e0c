// Stand-in for the host application server: a bill type and the type it derives from.
package nc.vo.pub.billtype;

import java.io.Serializable;

public class BilltypeVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pk_billtypecode;
	private String parentbilltype;

	public String getPk_billtypecode() {
		return pk_billtypecode;
	}

	public void setPk_billtypecode(String pk_billtypecode) {
		this.pk_billtypecode = pk_billtypecode;
	}

	public String getParentbilltype() {
		return parentbilltype;
	}
}
