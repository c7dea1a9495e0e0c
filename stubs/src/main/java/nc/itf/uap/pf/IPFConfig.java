// Stand-in for the host application server: the workflow platform's bill query.
package nc.itf.uap.pf;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IPFConfig {
	AggregatedValueObject queryBillDataVO_RequiresNew(String billType, String billId) throws BusinessException;
}
