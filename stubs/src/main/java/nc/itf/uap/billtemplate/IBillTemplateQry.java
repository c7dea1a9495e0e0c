// Stand-in for the host application server: the bill template query.
package nc.itf.uap.billtemplate;

import nc.vo.pub.BusinessException;
import nc.vo.pub.bill.BillTempletHeadVO;
import nc.vo.pub.bill.BillTempletVO;

public interface IBillTemplateQry {
	BillTempletHeadVO[] findTemplet(String where) throws BusinessException;

	BillTempletVO findTempletData(String pkTemplet, String pkCorp) throws BusinessException;
}
