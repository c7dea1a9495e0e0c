/*
 * Holds one row of table merp_log as a SuperVO. Callers fill content, mac, type, login name and
 * login date through the setters. getTableName and getPKFieldName give the table and its key
 * column pk_log.
 */
package com.galnovex.maportal.sp.bs.merp;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * Row of table merp_log: one login, approval or push record.
 */
public class LogVO extends SuperVO {

	private static final long serialVersionUID = 1L;
	private String pk_log;
	private String content;
	private String mac;
	private String type;
	private String loginName;
	private UFDateTime logindate;

	public void setContent(String content) {
		this.content = content;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setLogindate(UFDateTime logindate) {
		this.logindate = logindate;
	}

	@Override
	public String getPKFieldName() {
		return "pk_log";
	}

	/**
	 * MERPPubToolTest reads rows of this table back by content, type, mac and loginname.
	 */
	@Override
	public String getTableName() {
		return "merp_log";
	}
}
