// Stand-in for the host application server: a company (host table bd_corp).
package nc.vo.bd;

import nc.vo.pub.SuperVO;

public class CorpVO extends SuperVO {
	private static final long serialVersionUID = 1L;
	private String pk_corp;

	public String getPKFieldName() {
		return "pk_corp";
	}
}
