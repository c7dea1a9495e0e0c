/*
 * Shared singleton that loads a bill aggregate by bill type and id through a new PadQueryDMO,
 * passing a null user.
 */
package nc.itf.approve.mobile;

import com.galnovex.maportal.sp.bs.util.PadQueryDMO;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * Loads a bill's aggregate for the mobile approval handlers, through PadQueryDMO.fetchBillVO.
 */
public class MobileApproveUtils {

	private static final MobileApproveUtils instance = new MobileApproveUtils();

	public static MobileApproveUtils getInstance() {
		return instance;
	}

	public AggregatedValueObject getAggVO(String billType, String billId) throws BusinessException {
		try {
			return new PadQueryDMO().fetchBillVO(billType, billId, null);
		} catch (BusinessException e) {
			throw e;
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}
}
