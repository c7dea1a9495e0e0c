/*
 * Plain bean for one message entry: bill key, bill type, content, submitter, approval status, user
 * code and task id, all unchecked strings. Instances are gathered in the msglist of
 * MsgRespDataJSON.
 */
package com.galnovex.maportal.sp.bs.merp;

public class MsgJson {

	private String pk_work;//单据主键
	private String pk_billtype;//单据类型PK
	private String content;//消息内容
	private String cuserid;//消息提交人
	private String approvestatus;//审批状态
	private String usercode;//用户编码
	/**
	 * Task identifier of the message; like every field here it stays null until set, since the
	 * class gives no defaults.
	 */
	private String taskid;

	public String getPk_work() {
		return pk_work;
	}
	public void setPk_work(String pk_work) {
		this.pk_work = pk_work;
	}
	public String getPk_billtype() {
		return pk_billtype;
	}
	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCuserid() {
		return cuserid;
	}
	public void setCuserid(String cuserid) {
		this.cuserid = cuserid;
	}
	public String getApprovestatus() {
		return approvestatus;
	}
	public void setApprovestatus(String approvestatus) {
		this.approvestatus = approvestatus;
	}
	public String getUsercode() {
		return usercode;
	}
	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}
	public String getTaskid() {
		return taskid;
	}
	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}
 
}
