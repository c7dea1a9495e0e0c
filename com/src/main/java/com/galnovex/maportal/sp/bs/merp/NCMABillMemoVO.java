/*
 * Holds the approval summary of one bill as a SuperVO row of merp_billmemo, keyed by pk_billmemo
 * and found by bill id plus bill type.
 */
package com.galnovex.maportal.sp.bs.merp;

import nc.vo.pub.SuperVO;

/**
 * Row of table merp_billmemo: the approval summary of one bill.
 */
public class NCMABillMemoVO extends SuperVO {

	private static final long serialVersionUID = 1L;
	private String pk_billmemo;
	private String billid;
	private String billtype;
	private String memo;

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

	/**
	 * The summary text that WorkitemsTest reads back as the memo of a to-do note, e.g. "H5备注".
	 */
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Override
	public String getPKFieldName() {
		return "pk_billmemo";
	}

	@Override
	public String getTableName() {
		return "merp_billmemo";
	}
}
