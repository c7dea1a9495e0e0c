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

	public String getPk_log() {
		return pk_log;
	}

	public void setPk_log(String pk_log) {
		this.pk_log = pk_log;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public UFDateTime getLogindate() {
		return logindate;
	}

	public void setLogindate(UFDateTime logindate) {
		this.logindate = logindate;
	}

	@Override
	public String getPKFieldName() {
		return "pk_log";
	}

	@Override
	public String getTableName() {
		return "merp_log";
	}
}
