// Stand-in for the host application server: the work of a scheduled task.
package nc.bs.uap.scheduler;

import java.io.Serializable;

import nc.vo.pub.BusinessException;

public interface ITaskBody extends Serializable {
	void execute() throws BusinessException;
}
