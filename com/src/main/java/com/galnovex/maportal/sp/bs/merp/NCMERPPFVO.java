/*
 * Carries the parameters of one to-do or done list query: account, user, query type, bill type,
 * version and date type. The builder that WorkitemsTest calls also records an error message here.
 */
package com.galnovex.maportal.sp.bs.merp;

/**
 * Query of a user's to-do or done list.
 */
public class NCMERPPFVO  {

	private String accountcode;
	private String userid;
	/**
	 * In WorkitemsTest "1" lists only finished notes, and "0" with no version lists the pending
	 * notes of the last week.
	 */
	private String querytype;
	private String billtype;
	/**
	 * Holds a date-time text in WorkitemsTest. A date 300 hours back widens the "0" list past its
	 * one-week limit.
	 */
	private String version;
	private String errmsg;
	/**
	 * An int, so it reads 0 until it is set.
	 */
	private int datetype;

	public void setAccountcode(String accountcode) {
		this.accountcode = accountcode;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getQuerytype() {
		return querytype;
	}

	public void setQuerytype(String querytype) {
		this.querytype = querytype;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	public int getDatetype() {
		return datetype;
	}

	public void setDatetype(int datetype) {
		this.datetype = datetype;
	}

}
