// Stand-in for the host application server: decides whether a scheduled task may run.
package nc.bs.uap.scheduler;

import java.io.Serializable;

public interface ITaskJudger extends Serializable {
}
