// Stand-in for the host application server: one body tab of a bill template.
package nc.vo.pub.bill;

import java.io.Serializable;

public class BillTabVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String tabcode;

	public String getTabcode() {
		return tabcode;
	}

	public void setTabcode(String tabcode) {
		this.tabcode = tabcode;
	}
}
