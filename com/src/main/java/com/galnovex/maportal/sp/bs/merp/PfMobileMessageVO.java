/*
 * Serializable message record filled by PFMobildInfoProcessor. It carries every PfMessageVO field
 * plus a deal date, approval status and result, checker key, name and note, and a signature image.
 * The two date fields are distinct: dealdate comes from column 4 and senddate from column 19. All
 * fields except the two dates are strings, and no accessor checks its value.
 */
package com.galnovex.maportal.sp.bs.merp;

import java.io.Serializable;

import nc.vo.pub.lang.UFDateTime;

@SuppressWarnings("serial")
public class PfMobileMessageVO implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String pk_checkflow;
    private String approvalinfo;
    private String billtypename;
    /**
     * Column 4, the value that PfMessageVO keeps in senddate instead.
     */
    private UFDateTime dealdate;
    /**
     * Column 19; null when that column is null.
     */
    private UFDateTime senddate;
    private String pk_billtype;
    /**
     * "add" when column 6 is "N", otherwise "delete".
     */
    private String ischeck;
    private String sendman;
    private String billno;
    private String billmaker;
    /**
     * Column 10 after MERPPubTool.trfernum, or empty when the column is null.
     */
    private String money;
    private String corpname;
    private String billid;
    private String memo;
    /**
     * Column 14; approveresult comes from 18, checkman from 17, checkmanname from 15 and checknote
     * from 16, each trimmed or empty.
     */
    private String approvestatus;
    private String approveresult;
    private String checkman;
    private String checkmanname;
    private String checknote;
    /**
     * Base64 text of binary column 20, which readers must decode to get the image bytes; it stays
     * null when the column is SQL NULL.
     */
    private String signimage;

    public String getSignimage() {
        return signimage;
    }

    public void setSignimage(String signimage) {
        this.signimage = signimage;
    }

    public String getApproveresult() {
        return approveresult;
    }

    public void setApproveresult(String approveresult) {
        this.approveresult = approveresult;
    }

    public String getCheckman() {
        return checkman;
    }

    public void setCheckman(String checkman) {
        this.checkman = checkman;
    }

    public String getChecknote() {
        return checknote;
    }

    public void setChecknote(String checknote) {
        this.checknote = checknote;
    }

    public String getCheckmanname() {
        return checkmanname;
    }

    public void setCheckmanname(String checkmanname) {
        this.checkmanname = checkmanname;
    }

    public String getApprovestatus() {
		return approvestatus;
	}
	public void setApprovestatus(String approvestatus) {
		this.approvestatus = approvestatus;
	}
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
	public UFDateTime getDealdate() {
        return dealdate;
    }
    public void setDealdate(UFDateTime dealdate) {
        this.dealdate = dealdate;
    }
    public String getBillid() {
		return billid;
	}
	public void setBillid(String billid) {
		this.billid = billid;
	}
 
}
