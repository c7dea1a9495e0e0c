/*
 * Wraps a single ResDataVO under the resdata property and holds no other state.
 */
package nc.vo.mobile.approve;

public class ServiceCodeResVO {
	public ResDataVO getResdata() {
		return resdata;
	}

	public void setResdata(ResDataVO resdata) {
		this.resdata = resdata;
	}

	private ResDataVO resdata;
}
