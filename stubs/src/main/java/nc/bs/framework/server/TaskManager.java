// Stand-in for the host application server: the scheduler. No timetable is kept here: a task's
// body runs as soon as it is added, on a worker thread, one task after another.
package nc.bs.framework.server;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nc.bs.logging.Logger;
import nc.bs.uap.scheduler.ITask;
import nc.bs.uap.scheduler.ITaskManager;
import nc.vo.uap.scheduler.TaskPriority;

public class TaskManager implements ITaskManager {
	private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "scheduler");
		t.setDaemon(true);
		return t;
	});

	public void add(ITask task, TaskPriority priority) {
		worker.execute(() -> {
			try {
				task.getTaskBody().execute();
			} catch (Exception e) {
				Logger.error("task " + task.getName() + " failed", e);
			}
		});
	}
}
