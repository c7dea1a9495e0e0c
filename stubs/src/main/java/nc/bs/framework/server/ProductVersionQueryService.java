// Stand-in for the host application server: product versions read from the host table sm_product_version.
package nc.bs.framework.server;

import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.sf.IProductVersionQueryService;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.sm.install.ProductVersionVO;

public class ProductVersionQueryService implements IProductVersionQueryService {
	public ProductVersionVO[] queryByProductCode(String productCode) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(productCode);
		List<?> rows = (List<?>) new BaseDAO().executeQuery("select version from sm_product_version where productcode=?", param, new BeanListProcessor(ProductVersionVO.class));
		return rows.toArray(new ProductVersionVO[0]);
	}
}
