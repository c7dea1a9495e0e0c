// Stand-in for the host application server: the states of a workflow note, as stored in pub_workflownote.approvestatus.
package nc.vo.wfengine.pub;

public enum WfTaskStatus {
	Started(0), Finished(1);

	private final int value;

	WfTaskStatus(int value) {
		this.value = value;
	}

	public int getIntValue() {
		return value;
	}
}
