// Stand-in for the host application server: the work of a scheduled task.
package nc.bs.uap.scheduler;

import java.io.Serializable;

import nc.vo.pub.BusinessException;
import nc.vo.uap.scheduler.TaskStatus;

public interface ITaskBody extends Serializable {
	void execute() throws BusinessException;

	void cancelExecute() throws BusinessException;

	TaskStatus getStatus();
}
