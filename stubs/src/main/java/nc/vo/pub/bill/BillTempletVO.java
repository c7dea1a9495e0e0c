// Stand-in for the host application server: a bill template with its head.
package nc.vo.pub.bill;

import java.io.Serializable;

public class BillTempletVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private final BillTempletHeadVO headVO;

	public BillTempletVO(BillTempletHeadVO headVO) {
		this.headVO = headVO;
	}

	public BillTempletHeadVO getHeadVO() {
		return headVO;
	}
}
