// Stand-in for the host application server: bill templates read from the host table pub_billtemplet.
package nc.bs.framework.server;

import java.util.Collection;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.billtemplate.IBillTemplateQry;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;
import nc.vo.pub.bill.BillTempletHeadVO;
import nc.vo.pub.bill.BillTempletVO;

public class BillTemplateQueryService implements IBillTemplateQry {
	public BillTempletHeadVO[] findTemplet(String where) throws BusinessException {
		Collection<?> heads = new BaseDAO().retrieveByClause(BillTempletHeadVO.class, where);
		return heads.toArray(new BillTempletHeadVO[0]);
	}

	public BillTempletVO findTempletData(String pkTemplet, String pkCorp) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(pkTemplet);
		param.addParam(pkCorp);
		Collection<?> heads = new BaseDAO().retrieveByClause(BillTempletHeadVO.class, "pk_billtemplet=? and pk_corp=?", param);
		return heads.isEmpty() ? null : new BillTempletVO((BillTempletHeadVO) heads.iterator().next());
	}
}
