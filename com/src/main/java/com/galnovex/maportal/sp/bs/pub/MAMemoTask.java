/*
 * Scheduler task that saves the approval summary of a workflow task's bill by calling
 * MAZJManage.SaveMemo after switching to a captured data source. Like the push task, it creates
 * its just-in-time timing on first request, offers no judger or status, and has an inner body that
 * reads the outer fields on execute.
 */
package com.galnovex.maportal.sp.bs.pub;

import nc.bs.pub.pf.PfUtilTools;
import nc.bs.uap.scheduler.ITask;
import nc.bs.uap.scheduler.ITaskBody;
import nc.bs.uap.scheduler.ITaskJudger;
import nc.vo.pub.BusinessException;
import nc.vo.uap.scheduler.TaskStatus;
import nc.vo.uap.scheduler.TimeConfigVO;
import nc.vo.wfengine.pub.WFTask;

public class MAMemoTask implements ITask {
	private static final long serialVersionUID = 1L;
	private TimeConfigVO m_tc;
	private String[] userids;
	private WFTask task;
	private  String type;
	private String datasource;
	
	public MAMemoTask(String[] userids, WFTask task, String type,String datasource) {
		this.userids = userids;
		this.task = task;
		this.type = type;
		this.datasource = datasource;
	}

	public String getName() {
		return "MA移动审批摘要保存";
	}

	public String getType() {
		return "mobilemsgTask";
	}

	public ITaskJudger getTaskJudger() {
		return null;
	}

	public ITaskBody getTaskBody() {
		return new PfMobileSendTaskBody();
	}

	public TimeConfigVO getTimeConfig() {
		if (m_tc == null) {
			m_tc = new TimeConfigVO();
			m_tc.setJustInTime(true);
		}
		return m_tc;
	}

	class PfMobileSendTaskBody implements ITaskBody {
		private static final long serialVersionUID = 1L;

		public void execute() throws BusinessException {
			try{
				// Registering the data source first makes SaveMemo's queries run against the
				// database captured when the task was queued.
				PfUtilTools.regDataSourceForServlet(datasource);
				MAZJManage.SaveMemo(task);
			}catch(Exception e){
				// Failures are only printed and are never rethrown to the scheduler.
				e.printStackTrace();
			}
		}

		public void cancelExecute() throws BusinessException {
		}

		public TaskStatus getStatus() {
			return null;
		}
	}
}
