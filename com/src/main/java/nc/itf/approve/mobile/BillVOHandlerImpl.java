/*
 * Minimal concrete handler: approval post-processing does nothing, and no tab ever has a
 * descriptor. processAggVO therefore reuses the first group's rows for every tab.
 */
package nc.itf.approve.mobile;

import nc.vo.mobile.approve.GroupAggTableCodeVO;
import nc.vo.mobile.approve.MobileApproveAggVO;
import nc.vo.pub.BusinessException;

/**
 * 单据处理类，可重写基类抽象方法实现单据抽象数据VO获取并处理特殊逻辑 
 * AggregatedValueObject vo = MobileApproveUtils.getInstance().getAggVO(billType, billId);
 * 也可重新实现基类参数列出的方法实现自身的需求 
 * 
 */
public class BillVOHandlerImpl extends BillVOHandlerAbstract {

	@Override
	public void processApproveAgg(MobileApproveAggVO vo, String checkman,
			String billtype, String billid) throws BusinessException {
		// 如需处理公式，请重写并调用 ExecFormulasTool.batchExecFormulas(formulas, vos);

	}

	@Override
	public GroupAggTableCodeVO getTabVoClassByCode(String tabcode,
			MobileApproveAggVO vo, String checkman, String billtype)
			throws BusinessException {
		// Null sends processAggVO down its no-query path for this tab.
		return null;
	}

}
