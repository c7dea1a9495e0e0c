package nc.itf.approve.mobile;

import java.util.Map;

import nc.vo.mobile.approve.MobileApproveAggVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.bill.BillTabVO;
import nc.vo.pub.bill.BillTempletVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.workflownote.WorkflownoteVO;

/**
 * Per-bill-type hooks for mobile approval: finding the template, loading the aggregate VO, and
 * reshaping it before display and after approval.
 */
public interface IMobileApproveHandler {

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

	/**
	 * 获得单据抽象VO
	 * 
	 * @param billType
	 * @param billid
	 * @return
	 * @throws BusinessException
	 */
	public MobileApproveAggVO queryAggVO(String billType, String billid)
			throws BusinessException;

	/**
	 * 对打开显示的单据抽象 VO，在这里可以做相关的转换处理
	 * 
	 * @param vo
	 *            可能包含多个子表的抽象VO 子表个数由 bodytabvomap 参数决定
	 * @param checkman
	 * @param billtype
	 * @param bodytabvomap
	 * @return
	 * @throws BusinessException
	 */
	public MobileApproveAggVO processAggVO(MobileApproveAggVO vo,
			String checkman, String billtype, Map<String, BillTabVO> bodytabvomap)
			throws BusinessException;

	/**
	 * 对审批后的单据抽象VO，在这里可以做相关的转换处理
	 * 
	 * @param vo
	 * @param checkman
	 * @param billtype
	 * @param billid
	 * @throws BusinessException
	 */
	public void processApproveAgg(MobileApproveAggVO vo, String checkman,
			String billtype, String billid) throws BusinessException;

	/**
	 * Each showBtn_ method decides whether that action button is shown for the bill type and work
	 * item. BillVOHandlerAbstract returns true for all of them.
	 */
	public boolean showBtn_doAgree(BilltypeVO billtype, WorkflownoteVO wfvo);

	public boolean showBtn_doUnAgree(BilltypeVO billtype, WorkflownoteVO wfvo);

	public boolean showBtn_doAgreeAssign(BilltypeVO billtype, WorkflownoteVO wfvo);

	public boolean showBtn_doUnAgreeAssign(BilltypeVO billtype, WorkflownoteVO wfvo);

	public boolean showBtn_doAbandon(BilltypeVO billtype, WorkflownoteVO wfvo);

	public boolean showBtn_doReject(BilltypeVO billtype, WorkflownoteVO wfvo);

}
