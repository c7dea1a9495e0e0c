// Stand-in for the host application server: the state of a scheduled task's body.
package nc.vo.uap.scheduler;

public class TaskStatus {
}
