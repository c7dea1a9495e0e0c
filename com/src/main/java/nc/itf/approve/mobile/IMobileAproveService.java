package nc.itf.approve.mobile;

import java.util.List;

import nc.vo.uap.pf.OrganizeUnit;

/**
 * 此类提供给移动事务处理接口调用
 * 
 * 
 */
public interface IMobileAproveService {
	/**
	 * Description: 消息中心单据按钮获得
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object getTaskButtonList(String userId, String billType,
			String billId) throws Exception;

	/**
	 * Description:单据审批条件描述
	 * 
	 * @param userid
	 * @param billType
	 * @param billid
	 * @param pk_corp
	 * @return
	 * @throws Exception
	 */
	public abstract Object getConditionDescription(String userid,
			String billType, String billid, String pk_corp) throws Exception;

	/**
	 * Description:消息中心，获得待审批列表
	 * 
	 * @param userid
	 * @param begin
	 * @param end
	 * @param pageSize
	 * @param billtypehint
	 * @param corphint
	 * @param dateSort
	 * @param contentHint
	 * @return
	 * @throws Exception
	 */
	public abstract Object getTaskList(String userid, String begin,
			String end, String pageSize, String billtypehint, String corphint,
			String dateSort, String contentHint) throws Exception;

	/**
	 * Description: 获得单据审批记录
	 * 
	 * @param userid
	 * @param pkCorp
	 * @param billtype
	 * @param billid
	 * @param pageIndex
	 * @param pageSize
	 * @param dateSort
	 * @return
	 * @throws Exception
	 */
	public abstract Object getApprovedDetail(String userid, String pkCorp,
			String billtype, String billid, String pageIndex, String pageSize, String dateSort)
			throws Exception;

	/**
	 * Description: 消息中心单据附件列表
	 * 
	 * @param userid
	 * @param pageIndex
	 * @param pageSize
	 * @param cid
	 * @param sort
	 * @return
	 * @throws Exception
	 */
	public abstract Object getMessageAttachmentList(String userid,
			String pageIndex, String pageSize, String cid, String sort)
			throws Exception;

	/**
	 * Description: 消息中心，附件下载。
	 * 
	 * @param userid
	 * @param pkAttachment
	 * @param cid
	 * @return
	 * @throws Exception
	 */
	public abstract Object getMessageAttachment(String userid, String pkAttachment, String cid)
			throws Exception;

	/**
	 * Description: 消息中心按钮加载.
	 * 
	 * @param userId
	 * @param pkCorp
	 * @param billType
	 * @param billId
	 * @param tenantId
	 * @return
	 * @throws Exception
	 */
	public abstract Object getTaskAction(String userId, String pkCorp,
			String billType, String billId, String tenantId) throws Exception;

	/**
	 * 流水tab加载
	 * 
	 * @param userId
	 * @param pkCorp
	 * @param billType
	 * @param billId
	 * @param tenantId
	 * @return
	 * @throws Exception
	 */
	public abstract Object getTaskBill(String userId, String pkCorp,
			String billType, String billId, String tenantId) throws Exception;

	/**
	 * 获取凭证内容
	 * 
	 * @param userID
	 * @param pkCorp
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object getVoucherHtml(String userID, String pkCorp,
			String billId) throws Exception;

	/**
	 * Description:消息中心，审批单据
	 * 
	 * 
	 * @param userId
	 * @param pkCorp
	 * @param billType
	 * @param billId
	 * @param tenantId
	 * @param ally
	 * @return
	 * @throws Exception
	 */
	public abstract Object doApprove(String userId, String pkCorp,
			String billType, String billId, String tenantId,
			List<OrganizeUnit> ally) throws Exception;

	/**
	 * 无意见直接同意
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doAgree(String userId, String billType,
			String billId) throws Exception;

	/**
	 * 有意见同意
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @param approveOpinion
	 * @param tenantId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doAgreeC(String userId, String billType,
			String billId, String approveOpinion, String tenantId)
			throws Exception;

	/**
	 * 同意指派（无参照）
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @param ally
	 * @return
	 * @throws Exception
	 */
	public abstract Object doAgreeAssign(String userId, String billType,
			String billId, String ally) throws Exception;

	/**
	 * 有参照同意指派
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @param ally
	 * @param approveOpinion
	 * @param tenantId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doAgreeAssignC(String userId, String billType,
			String billId, String ally, String approveOpinion, String tenantId)
			throws Exception;

	/**
	 * 无意见不同意
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doUnAgree(String userId, String billType,
			String billId) throws Exception;

	/**
	 * 有意见不同意
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @param approveOpinion
	 * @param tenantId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doUnAgreeC(String userId, String billType,
			String billId, String approveOpinion, String tenantId)
			throws Exception;

	/**
	 * 无参照不同意指派
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @param ally
	 * @return
	 * @throws Exception
	 */
	public abstract Object doUnAgreeAssign(String userId, String billType,
			String billId, String ally) throws Exception;

	/**
	 * 有参照不同意指派
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @param ally
	 * @param approveOpinion
	 * @param tenantId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doUnAgreeAssignC(String userId, String billType,
			String billId, String ally, String approveOpinion, String tenantId)
			throws Exception;

	/**
	 * 无意见驳回
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doReject(String userId, String billType,
			String billId) throws Exception;

	/**
	 * 有意见驳回
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @param approveOpinion
	 * @param pkCorp
	 * @return
	 * @throws Exception
	 */
	public abstract Object doRejectC(String userId, String billType,
			String billId, String approveOpinion, String pkCorp)
			throws Exception;

	/**
	 * 批量审批
	 * 
	 * @param ids
	 * @param userId
	 * @param billType
	 * @param approveOpinion
	 * @return
	 * @throws Exception
	 */
	public abstract Object doApproveBatch(String[] ids, String userId,
			String billType, String approveOpinion) throws Exception;

	/**
	 * 弃审
	 * 
	 * @param userId
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doAbandon(String userId, String billId)
			throws Exception;

	/**
	 * 获得转指派下拉框参照内容
	 * 
	 * @param userId
	 * @return
	 * @throws Exception
	 */
	public abstract Object getAssignInfo(String userId) throws Exception;

	/**
	 * 批量同意
	 * 
	 * @param pks
	 * @param userId
	 * @param tenantId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doAgreeBatch(String pks, String userId,
			String tenantId) throws Exception;

	/**
	 * 批量不同意
	 * 
	 * @param pks
	 * @param userId
	 * @param tenantId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doUnAgreeBatch(String pks, String userId,
			String tenantId) throws Exception;

	/**
	 * 批量驳回
	 * 
	 * @param pks
	 * @param userId
	 * @param tenantId
	 * @return
	 * @throws Exception
	 */
	public abstract Object doRejectBatch(String pks, String userId,
			String tenantId) throws Exception;

	/**
	 * 流程图片获得
	 * 
	 * @param erpRuntimeFlowID
	 * @return
	 * @throws Exception
	 */
	public abstract Object getWorkFlowImage(String erpRuntimeFlowID)
			throws Exception;

	/**
	 * 集团参照
	 * 
	 * @return
	 */
	public abstract Object getCorpRef() throws Exception;

	/**
	 * 职务参照
	 * 
	 * @param operSysID
	 * @return
	 */
	public abstract Object getRoleRef(String operSysID) throws Exception;

	/**
	 * 人员参照
	 * 
	 * @param operSysID
	 * @return
	 */
	public abstract Object getUserRef(String operSysID) throws Exception;

	/**
	 * 加签（前）
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object addSignW(String userId, String billType,
			String billId) throws Exception;

	/**
	 * 加签（后）
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object addSignD(String userId, String billType,
			String billId) throws Exception;

	/**
	 * 重指派。
	 * 
	 * @param userId
	 * @param billType
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object reAssign(String userId, String billType,
			String billId) throws Exception;

	/**
	 * 加签轨迹返回
	 * 
	 * @param userId
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object addSignTrack(String userId, String billId)
			throws Exception;

	/**
	 * 撤回审批
	 * 
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public abstract Object addSignBack(String billId) throws Exception;

	/**
	 * Unlike the other actions, this takes no user id; the bill is identified by billId and pkCorp
	 * only.
	 */
	public abstract Object cancleApprove(String billId, String pkCorp)
			throws Exception;

	/**
	 * 检查电子签名
	 * 
	 * @param userId
	 * @param pkCorp
	 * @param tenantId
	 * @param billId
	 * @param billType
	 * @return
	 * @throws Exception
	 */
	public abstract Object checkExsignPassword(String userId, String pkCorp,
			String tenantId, String billId, String billType) throws Exception;

	/**
	 * 电子签名证书参照
	 * 
	 * @return
	 */
	public abstract Object exsignUserRef() throws Exception;

}
