// Stand-in for the host application server: the priority of a scheduled task.
package nc.vo.uap.scheduler;

public enum TaskPriority {
	GENERAL
}
