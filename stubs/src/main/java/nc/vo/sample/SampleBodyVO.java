// Stand-in for the host application server: a body row of the sample bill (table sample_bill_b).
package nc.vo.sample;

import nc.vo.pub.SuperVO;

public class SampleBodyVO extends SuperVO {
	private static final long serialVersionUID = 1L;
	private String pk_bill_b;
	private String pk_bill;
	private String code;
	private String name;

	public String getPKFieldName() {
		return "pk_bill_b";
	}
}
