// Stand-in for the host application server: a task handed to the scheduler.
package nc.bs.uap.scheduler;

import java.io.Serializable;

import nc.vo.uap.scheduler.TimeConfigVO;

public interface ITask extends Serializable {
	String getName();

	String getType();

	ITaskJudger getTaskJudger();

	ITaskBody getTaskBody();

	TimeConfigVO getTimeConfig();
}
