/*
 * Contract for a handler that turns a workflow note's JSON into an object, picks a custom bill
 * template, loads a bill aggregate and post-processes it. Unlike the matching
 * IMobileApproveHandler method, processAgg receives the whole WorkflownoteVO and the template's
 * body tabs rather than checkman and billtype.
 */
package nc.itf.approve.mobile;

import java.util.Map;

import nc.vo.mobile.approve.MobileApproveAggVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.bill.BillTabVO;
import nc.vo.pub.bill.BillTempletVO;
import nc.vo.pub.workflownote.WorkflownoteVO;

public interface IBillTempVOHandler {

	/**
	 * 解析传递过来的Json数据并转换为VO
	 * 
	 * @param vo
	 *            工作流VO
	 * @return
	 */
	public Object processJsonData(WorkflownoteVO vo) throws Exception;

	/**
	 * 获取自定义的单据模板
	 * 
	 * @param checkman
	 * @param pk_corp
	 * @param billtype
	 * @param newbilltype
	 * @return
	 * @throws BusinessException
	 */
	public BillTempletVO getTemplate(String checkman, String pk_corp,
			String billtype, String newbilltype) throws BusinessException;

	public MobileApproveAggVO queryAggVO(String billType, String billid)
			throws BusinessException;

	public MobileApproveAggVO processAgg(MobileApproveAggVO vo,
			WorkflownoteVO wfvo, Map<String, BillTabVO> bodytabvomap)
			throws BusinessException;
	

}
