// Stand-in for the host application server: the head of the sample bill (table sample_bill).
package nc.vo.sample;

import nc.vo.pub.SuperVO;

public class SampleHeadVO extends SuperVO {
	private static final long serialVersionUID = 1L;
	private String pk_bill;
	private String vbillcode;
	private String note;
	private String pk_corp;
	private String billmaker;
	private String money;
	private String pk_file;

	public String getPKFieldName() {
		return "pk_bill";
	}
}
