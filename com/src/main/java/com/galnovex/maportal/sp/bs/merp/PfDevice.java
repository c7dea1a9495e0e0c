/*
 * Extends PfMessageVO with a bill time string and an operation type, held beside the inherited
 * message fields.
 */
package com.galnovex.maportal.sp.bs.merp;

public class PfDevice extends PfMessageVO {
      private String billtime;
      private String operatype;
	public String getBilltime() {
		return billtime;
	}
	public void setBilltime(String billtime) {
		this.billtime = billtime;
	}
	public String getOperatype() {
		return operatype;
	}
	public void setOperatype(String operatype) {
		this.operatype = operatype;
	} 
      
      
      
}
