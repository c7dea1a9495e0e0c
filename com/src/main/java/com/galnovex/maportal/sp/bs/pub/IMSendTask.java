/*
 * Scheduler task that, when run, switches to a captured data source and pushes a workflow message
 * to the given users through SpSendQyjOrWechatManager. The outer task holds the users, workflow
 * task, message type and data source, and its inner body reads them when the scheduler calls
 * execute. A failure is logged against the users instead of being thrown.
 */
package com.galnovex.maportal.sp.bs.pub;

import com.galnovex.maportal.sp.bs.pubctl.MERPPubTool;

import nc.bs.pub.pf.PfUtilTools;
import nc.bs.uap.scheduler.ITask;
import nc.bs.uap.scheduler.ITaskBody;
import nc.bs.uap.scheduler.ITaskJudger;
import nc.vo.pub.BusinessException;
import nc.vo.uap.scheduler.TaskStatus;
import nc.vo.uap.scheduler.TimeConfigVO;
import nc.vo.wfengine.pub.WFTask;

public class IMSendTask implements ITask {
	private static final long serialVersionUID = 1L;
	private TimeConfigVO m_tc;
	private String[] userids;
	private WFTask task;
	private String type;
	private String datasource;
	
	public IMSendTask(String[] userids, WFTask task, String type,String datasource) {
		this.userids = userids;
		this.task = task;
		this.type = type;
		this.datasource = datasource;
	}
	
	public String getName() {
		return "IM推送企业+或微信消息服务";
	}

	public String getType() {
		return "imTask";
	}

	public ITaskJudger getTaskJudger() {
		return null;
	}

	public ITaskBody getTaskBody() {
		return new PfIMSendTaskBody();
	}

	public TimeConfigVO getTimeConfig() {
		// The time configuration is built on the first request, marked just-in-time, and then
		// reused.
		if (m_tc == null) {
			m_tc = new TimeConfigVO();
			m_tc.setJustInTime(true);
		}
		return m_tc;
	}

	class PfIMSendTaskBody implements ITaskBody {
		private static final long serialVersionUID = 1L;

		public void execute() throws BusinessException {
			try{
				// The data source is registered before sending, so the push runs against the
				// database captured when the task was built.
				PfUtilTools.regDataSourceForServlet(datasource);
				SpSendQyjOrWechatManager.sendMsg(userids,task,type);
			}catch(Exception e){
				MERPPubTool.insertlogsp("MA数据源【"+datasource+"】推送服务异常："+ e.getMessage(),userids);
			}
		}

		public void cancelExecute() throws BusinessException {
		}

		public TaskStatus getStatus() {
			return null;
		}
	}
}
