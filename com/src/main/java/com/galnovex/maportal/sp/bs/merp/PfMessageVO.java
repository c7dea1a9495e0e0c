/*
 * Serializable message record that PFInfoProcessor fills row by row from thirteen positional
 * columns. PfDevice extends it, and none of its accessors check their values.
 */
package com.galnovex.maportal.sp.bs.merp;

import java.io.Serializable;

import nc.vo.pub.lang.UFDateTime;

@SuppressWarnings("serial")
public class PfMessageVO implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Column 1, trimmed; the processor stores empty rather than null.
     */
    private String pk_checkflow;
    private String approvalinfo;
    private String billtypename;
    /**
     * The only non-String field; PFInfoProcessor leaves it null when the date column is null.
     */
    private UFDateTime senddate;
    /**
     * Stays null rather than empty when its column is null, unlike most text fields here.
     */
    private String pk_billtype;
    /**
     * Holds "add" or "delete" when filled by PFInfoProcessor, depending on whether column 6 is
     * "N".
     */
    private String ischeck;
    private String sendman;
    private String billno;
    private String billmaker;
    /**
     * Text result of MERPPubTool.trfernum on column 10, or empty when that column is null.
     */
    private String money;
    private String corpname;
    /**
     * From column 12; after the processor it is empty rather than null when absent.
     */
    private String billid;
    private String memo;
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getCorpname() {
		return corpname;
	}
	public void setCorpname(String corpname) {
		this.corpname = corpname;
	}
	public String getBillmaker() {
		return billmaker;
	}
	public void setBillmaker(String billmaker) {
		this.billmaker = billmaker;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
 
	public String getSendman() {
		return sendman;
	}
	public void setSendman(String sendman) {
		this.sendman = sendman;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getIscheck() {
		return ischeck;
	}
	public void setIscheck(String ischeck) {
		this.ischeck = ischeck;
	}
	public String getPk_billtype() {
		return pk_billtype;
	}
	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}
	public String getPk_checkflow() {
		return pk_checkflow;
	}
	public void setPk_checkflow(String pk_checkflow) {
		this.pk_checkflow = pk_checkflow;
	}
	public String getApprovalinfo() {
		return approvalinfo;
	}
	public void setApprovalinfo(String approvalinfo) {
		this.approvalinfo = approvalinfo;
	}
	public String getBilltypename() {
		return billtypename;
	}
	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}
	public UFDateTime getSenddate() {
		return senddate;
	}
	public void setSenddate(UFDateTime senddate) {
		this.senddate = senddate;
	}
	public String getBillid() {
		return billid;
	}
	public void setBillid(String billid) {
		this.billid = billid;
	}
 
}
