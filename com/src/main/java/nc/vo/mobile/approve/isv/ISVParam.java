/*
 * A plain holder for two string values, a tenant id and mptype, which are read and written only
 * through the getters and setters.
 */
package nc.vo.mobile.approve.isv;

public class ISVParam {
	private String tenantId;
	private String mptype;

	public String getMptype() {
		return mptype;
	}

	public void setMptype(String mptype) {
		this.mptype = mptype;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
}
