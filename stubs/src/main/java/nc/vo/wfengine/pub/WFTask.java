// Stand-in for the host application server: a workflow task: the bill it is on, its topic, and the object the engine hands in.
package nc.vo.wfengine.pub;

import java.io.Serializable;

public class WFTask implements Serializable {
	private static final long serialVersionUID = 1L;
	private String billID;
	private String billType;
	private String topic;
	private String taskPK;
	private Object inObject;

	public String getBillID() {
		return billID;
	}

	public void setBillID(String billID) {
		this.billID = billID;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getTaskPK() {
		return taskPK;
	}

	public void setTaskPK(String taskPK) {
		this.taskPK = taskPK;
	}

	public Object getInObject() {
		return inObject;
	}

	public void setInObject(Object inObject) {
		this.inObject = inObject;
	}
}
