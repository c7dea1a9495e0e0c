// Stand-in for the host application server: a task handed to the scheduler.
package nc.bs.uap.scheduler;

import java.io.Serializable;

public interface ITask extends Serializable {
	String getName();

	ITaskBody getTaskBody();
}
