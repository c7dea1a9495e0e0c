/*
 * Serializable carrier of a bill reference: account code, order number, bill key, bill type and
 * company. It also has an errmsg slot for an error text to send back. All fields are plain strings
 * with no validation or defaults.
 */
package com.galnovex.maportal.sp.bs.merp;

import java.io.Serializable;

/**
 * 从MERP系统传递过来的非标准业务VO
 */
public class NCMERPBillVO implements Serializable{

	private static final long serialVersionUID = 1L;

	private String accountcode;//账号
	private String workid;//订单号
	private String billid;//单据主键
	private String billtype;//单据类型
	private String pkcorp;//公司
	private String errmsg;//返回错误信息 
	public String getAccountcode() {
		return accountcode;
	}
	public void setAccountcode(String accountcode) {
		this.accountcode = accountcode;
	}
	public String getWorkid() {
		return workid;
	}
	public void setWorkid(String workid) {
		this.workid = workid;
	}
	public String getPkcorp() {
		return pkcorp;
	}
	public void setPkcorp(String pkcorp) {
		this.pkcorp = pkcorp;
	}
	public String getErrmsg() {
		return errmsg;
	}
	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}
	public String getBillid() {
		return billid;
	}
	public void setBillid(String billid) {
		this.billid = billid;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	
}
