// Stand-in for the host application server: the scheduler.
package nc.bs.uap.scheduler;

import nc.vo.pub.BusinessException;
import nc.vo.uap.scheduler.TaskPriority;

public interface ITaskManager {
	void add(ITask task, TaskPriority priority) throws BusinessException;
}
