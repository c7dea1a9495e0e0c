/*
 * Serializable message record filled by PFInfoProcessorD. Compared with PfMessageVO, it has
 * operatype in place of ischeck and lacks maker, amount, company, bill id and memo. PfDeviceD
 * extends it.
 */
package com.galnovex.maportal.sp.bs.merp;

import java.io.Serializable;

import nc.vo.pub.lang.UFDateTime;

@SuppressWarnings("serial")
public class PfMessageVOD  implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String pk_checkflow;
    /**
     * Filled with a labelled copy of the bill number, so it repeats billno with extra text in
     * front.
     */
    private String approvalinfo;
    private String billtypename;
    private UFDateTime senddate;
    private String pk_billtype;
    /**
     * "add" when column 6 is "0", otherwise "delete".
     */
    private String operatype;
    private String sendman;
    /**
     * The same trimmed column 2 value as approvalinfo, without the label.
     */
    private String billno;
    
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getSendman() {
		return sendman;
	}
	public void setSendman(String sendman) {
		this.sendman = sendman;
	}
	public String getOperatype() {
		return operatype;
	}
	public void setOperatype(String operatype) {
		this.operatype = operatype;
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
 
 
}
