/*
 * Queues workflow notifications on the scheduler's task manager instead of sending them inline.
 * Both methods capture the current database name at call time and hand it to the tasks, which use
 * it when they run later. sendSMS queues a push of type TASK plus a memo-saving task;
 * sendSMSbyuser builds a workflow task from bill parameters and queues only a push of type MSG.
 */
package com.galnovex.maportal.sp.bs.pub;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pub.pf.PfUtilTools;
import nc.bs.uap.scheduler.ITaskManager;
import nc.vo.pub.BusinessException;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.uap.scheduler.TaskPriority;
import nc.vo.wfengine.pub.WFTask;

public class IMSendTool {
	public static final String MSG = "MSG";
	public static final String TASK = "TASK";
	
	public static void sendSMS(String[] userids,WFTask wftask) throws BusinessException{
		String datasource = PfUtilTools.getCurrentDatabase();
		ITaskManager tmgr = (ITaskManager)NCLocator.getInstance().lookup(ITaskManager.class.getName());
		Logger.error("企业+----执行IMSendTool中的sendSMS方法，执行代码行24");
		IMSendTask task = new IMSendTask(userids,wftask,TASK,datasource);
		// The push and memo tasks are queued as two separate entries that share the same users,
		// workflow task and data source.
		tmgr.add(task,TaskPriority.GENERAL);
		tmgr.add(new MAMemoTask(userids,wftask,TASK,datasource),TaskPriority.GENERAL);
		Logger.error("企业+----执行IMSendTool，已经提交任务，数据源为："+datasource+"执行代码行27");
	}
	
	public static void sendSMSbyuser(PfParameterVO paravo,String content) throws BusinessException{
		// The bill maker is the only recipient, and the given content becomes the message topic.
		String userids = paravo.m_makeBillOperator;
		WFTask wftask = new WFTask();
		wftask.setBillID(paravo.m_billId);
		wftask.setBillType(paravo.m_billType);
		wftask.setTopic(content);
		
		String datasource = PfUtilTools.getCurrentDatabase();
		ITaskManager tmgr = (ITaskManager)NCLocator.getInstance().lookup(ITaskManager.class.getName());
		IMSendTask task = new IMSendTask(new String[]{userids},wftask,MSG,datasource);
		tmgr.add(task,TaskPriority.GENERAL);
	}
}
