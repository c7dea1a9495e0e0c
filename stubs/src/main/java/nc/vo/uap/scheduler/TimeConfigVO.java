// Stand-in for the host application server: when a scheduled task runs.
package nc.vo.uap.scheduler;

import java.io.Serializable;

public class TimeConfigVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private boolean justInTime;

	public void setJustInTime(boolean justInTime) {
		this.justInTime = justInTime;
	}
}
