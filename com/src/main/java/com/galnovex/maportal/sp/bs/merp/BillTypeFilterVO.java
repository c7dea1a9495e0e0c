/*
 * Holds one row of the bill-type filter table, a key plus a bill type code and name, for the NC
 * persistence layer. The SuperVO overrides give the framework the table name and key column it
 * reads and writes.
 */
package com.galnovex.maportal.sp.bs.merp;

import nc.vo.pub.SuperVO;

public class BillTypeFilterVO extends SuperVO{

	private static final long serialVersionUID = 1L;
	private String pk_filter; 
	private String billtypecode; 
	private String billtypename;
	public String getPk_filter() {
		return pk_filter;
	}
	public void setPk_filter(String pk_filter) {
		this.pk_filter = pk_filter;
	}
	public String getBilltypecode() {
		return billtypecode;
	}
	public void setBilltypecode(String billtypecode) {
		this.billtypecode = billtypecode;
	}
	/**
	 * The parent key reports the same column as the primary key, so no separate parent column is
	 * exposed.
	 */
	@Override
	public String getPKFieldName() {
		return "pk_filter";
	}
	@Override
	public String getParentPKFieldName() {
		return "pk_filter";
	}	
	@Override
	public String getTableName() {
		return "merp_billfilter";
	}
	public String getBilltypename() {
		return billtypename;
	}
	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	} 
	
	
}
