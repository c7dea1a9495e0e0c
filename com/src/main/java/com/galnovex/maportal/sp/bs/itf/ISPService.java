package com.galnovex.maportal.sp.bs.itf;

import java.util.List;
import java.util.Map;

/** 
 * 微服务接口
 */
public interface ISPService {
	  
	/**
	 * 待办信息查询
	 */
	public List<Map<String, String>> queryTaskList(String userId, String corpId,String expireTime, String nonceStr, String signature,
			String status) throws Exception;
	
	/**
	 * 待办信息查询
	 */
	public List<Map<String, String>> queryTaskListCondition(String userId, String corpId,String timestamp, 
			String expireTime, String nonceStr, String signature,String condition) throws Exception;

	/**
	 * 待办信息详情--列表卡片查询
	 */
	public List<Map<String, Object>> getBillInfor(String userId, String corpId, String expireTime, String extendData,
			String signature) throws Exception;

	/**
	 * 服务单元认证
	 */
	public List<Map<String, String>> getAuthentication(String account) throws Exception;

	/**
	 * 根据单据ID、单据类型审批
	 */
	public List<Map<String, String>> billApproval(String userId, String corpId, String timestamp,
			String expireTime, String nonceStr, String signature, String extendData) throws Exception;

	/**
	 * 根据单据ID、单据类型批量审批
	 */
	public List<Map<String, String>> billApprovalBatch(String userId, String corpId, String expireTime,
			List<Map<String, String>> bills) throws Exception;

	/**
	 * 审批结果回写
	 */
	public List<Map<String, String>> regQuerybill(String billId, String billType, String timestamp, String status,
			String expireTime, String signature) throws Exception;

	/**
	 * 获取NC表头表体信息
	 */
	public List<Map<String, String>> getNCBillInfor(String userId, String corpId, String expireTime, String extendData,
			String signature) throws Exception;

	/**
	 * 查询审批流信息
	 */
	public List<Map<String, Object>> getWorkflow(String userId, String corpId, String expireTime, String extendData,
			String signature) throws Exception;

	/**
	 * 附件信息注册
	 */
	public List<Map<String, Object>> regFilelist(String userId, String corpId, String expireTime, String extendData,
			String signature) throws Exception;

	/**
	 * 根据帐套获取数据源信息
	 * 
	 * @param account
	 *            帐套编码
	 */
	public List<Map<String, Object>> getDataSourceByAccount(String account) throws Exception;

	/**
	 * 查寻流程待办单据类型
	 */
	public List<Map<String, Object>> getSPBillType(String corpid, Map<String, String> arrayMap) throws Exception;

	/**
	 * 流程单据批量弃审
	 */
	public List<Map<String, String>> unbillApproval(String extendData, String corpId, String account) throws Exception;

}
