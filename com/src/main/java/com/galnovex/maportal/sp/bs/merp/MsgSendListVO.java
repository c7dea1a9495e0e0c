/*
 * Serializable holder for MsgSendVO records, kept both as an ordered list and as a string-keyed
 * map.
 */
package com.galnovex.maportal.sp.bs.merp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgSendListVO implements Serializable  {

	private static final long serialVersionUID = 1L;
	private List<MsgSendVO> volist = new ArrayList<>();
	/**
	 * Callers fill the map and the list separately; nothing here keeps them in step or rejects
	 * duplicate keys.
	 */
	private HashMap<String,MsgSendVO> map = new HashMap<>();
	
	public List<MsgSendVO> getVolist() {
		return volist;
	}
	public void setVolist(List<MsgSendVO> volist) {
		this.volist = volist;
	}
	public HashMap<String, MsgSendVO> getMap() {
		return map;
	}
	public void setMap(HashMap<String, MsgSendVO> map) {
		this.map = map;
	}
}
