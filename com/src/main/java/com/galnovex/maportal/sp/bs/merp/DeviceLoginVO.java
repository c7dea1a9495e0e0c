/*
 * Holds one row of the login table, keyed by pk_login, with the user key, device type, MAC
 * address, a date-type value and a free text item. The SuperVO overrides tell the NC persistence
 * layer which table and key column to use.
 */
package com.galnovex.maportal.sp.bs.merp;

import nc.vo.pub.SuperVO;

public class DeviceLoginVO extends SuperVO {

	private static final long serialVersionUID = 1L;
	private String pk_user;
	private String pk_login;
	private String devicetype;
	private String freeitem1;
	private String mac; 
	private String datetype;
    
	public String getDatetype() {
		return datetype;
	}
	public void setDatetype(String datetype) {
		this.datetype = datetype;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getPk_user() {
		return pk_user;
	}
	public void setPk_user(String pk_user) {
		this.pk_user = pk_user;
	}
	public String getPk_login() {
		return pk_login;
	}
	public void setPk_login(String pk_login) {
		this.pk_login = pk_login;
	}
	public String getDevicetype() {
		return devicetype;
	}
	public void setDevicetype(String devicetype) {
		this.devicetype = devicetype;
	}
	public String getFreeitem1() {
		return freeitem1;
	}
	public void setFreeitem1(String freeitem1) {
		this.freeitem1 = freeitem1;
	}

	@Override
	public String getPKFieldName() {
		return "pk_login";
	}

	/**
	 * As in BillTypeFilterVO, the parent key names the primary key column itself rather than a
	 * distinct parent column.
	 */
	@Override
	public String getParentPKFieldName() {
		return "pk_login";
	}

	@Override
	public String getTableName() {
		return "merp_login";
	}
}
