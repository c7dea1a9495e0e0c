// Stand-in for the host application server: bill type metadata, read from the host table pub_votable (headbodyflag Y for the head).
package nc.bs.pf.pub;

import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.vo.pf.changeui02.VotableVO;

public class PfDataCache {

	/** The head or body metadata of the bill type, or null when it has none. */
	public static VotableVO getBillTypeToVO(String billtype, boolean isHead) throws DAOException {
		SQLParameter param = new SQLParameter();
		param.addParam(billtype);
		param.addParam(isHead ? "Y" : "N");
		List<?> rows = (List<?>) new BaseDAO().executeQuery("select votable, pkfield, billvo, headitemvo from pub_votable where pk_billtype=? and headbodyflag=?", param, new BeanListProcessor(VotableVO.class));
		return rows.isEmpty() ? null : (VotableVO) rows.get(0);
	}
}
