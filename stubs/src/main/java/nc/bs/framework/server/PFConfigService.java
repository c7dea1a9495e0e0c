// Stand-in for the host application server: the per-module bill query of the host is not rebuilt: it finds nothing, so callers
// build the bill from the bill type metadata.
package nc.bs.framework.server;

import nc.itf.uap.pf.IPFConfig;
import nc.vo.pub.AggregatedValueObject;

public class PFConfigService implements IPFConfig {
	public AggregatedValueObject queryBillDataVO_RequiresNew(String billType, String billId) {
		return null;
	}
}
