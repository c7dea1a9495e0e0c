/*
 * Holds the error message texts returned when required request values are empty, such as account,
 * user, corporation, bill key, bill type and approval result.
 */
package com.galnovex.maportal.sp.bs.iconst;

public interface ISPConst {

	public String ACCOUNT_ERR = "对应帐套为空";
	public String UUSERID_ERR = "用户为空";
	public String WORKID = "工作流标识为空";
	public String CORP_ERR = "公司为空";
	public String BILLID__ERR  = "单据主键为空";
	public String BILLTYPE_ERR  = "单据类型为空";
	public String USERID_ERR  = "审核人为空";
	public String RESULT_ERR  = "审核结果为空";
	public String BILlID_ERR = "单据主键不能为空";
	public String BILlTYPE_ERR ="单据类型不能为空";
}
