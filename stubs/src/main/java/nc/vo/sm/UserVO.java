// Stand-in for the host application server: a user (host table sm_user).
package nc.vo.sm;

import nc.vo.pub.SuperVO;

public class UserVO extends SuperVO {
	private static final long serialVersionUID = 1L;
	private String cuserid;

	public String getPKFieldName() {
		return "cuserid";
	}
}
