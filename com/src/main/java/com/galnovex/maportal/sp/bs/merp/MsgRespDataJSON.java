/*
 * Wraps the list of MsgJson entries that MsgRespJSON carries as its data part.
 */
package com.galnovex.maportal.sp.bs.merp;

import java.util.ArrayList;
import java.util.List;

public class MsgRespDataJSON {

	/**
	 * Starts as an empty list, so the getter returns null only if a caller sets null.
	 */
	private List<MsgJson> msglist = new ArrayList<>();

	public List<MsgJson> getMsglist() {
		return msglist;
	}

	public void setMsglist(List<MsgJson> msglist) {
		this.msglist = msglist;
	}
}
