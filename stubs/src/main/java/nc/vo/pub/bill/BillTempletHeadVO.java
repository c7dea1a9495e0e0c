// Stand-in for the host application server: the head of a bill template (host table pub_billtemplet).
package nc.vo.pub.bill;

import nc.vo.pub.SuperVO;

public class BillTempletHeadVO extends SuperVO {
	private static final long serialVersionUID = 1L;
	private String pk_billtemplet;
	private String pk_corp;

	public String getPkCorp() {
		return pk_corp;
	}

	public String getPKFieldName() {
		return "pk_billtemplet";
	}

	public String getTableName() {
		return "pub_billtemplet";
	}
}
