/*
 * Top-level response shape pairing an action string with a MsgRespDataJSON payload; data stays
 * null until setData is called.
 */
package com.galnovex.maportal.sp.bs.merp;

public class MsgRespJSON {

	private String action;
	private MsgRespDataJSON data;
	
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public MsgRespDataJSON getData() {
		return data;
	}
	public void setData(MsgRespDataJSON data) {
		this.data = data;
	}
	
}
