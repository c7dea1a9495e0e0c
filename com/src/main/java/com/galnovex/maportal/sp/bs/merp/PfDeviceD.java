/*
 * Adds a bill time string to the fields of PfMessageVOD.
 */
package com.galnovex.maportal.sp.bs.merp;

public class PfDeviceD extends PfMessageVOD {
      private String billtime;

	public String getBilltime() {
		return billtime;
	}

	public void setBilltime(String billtime) {
		this.billtime = billtime;
	}
    
      
}
