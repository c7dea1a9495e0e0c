// Stand-in for the host application server: one installed product version (host table sm_product_version).
package nc.vo.sm.install;

import java.io.Serializable;

public class ProductVersionVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
