/*
 * Sends a push message for a workflow task to a configured HTTP endpoint, and builds queries over
 * the approval notes in pub_workflownote. A static block reads IMmessageSend.xml once, when the
 * class loads, into the shared listvo. sendMsg then uses that config to resolve user codes and
 * checks the bill type against merp_billfilter. It polls pub_workflownote for each recipient's
 * note key, assembles a JSON body and posts it. getBillStatus, getTaskList, getNCMerpPFVO,
 * queryWorkitems and the small clause builders form a second path that assembles the SQL for a
 * user's pending or finished work items and turns the rows into maps.
 */
package com.galnovex.maportal.sp.bs.pub;

import com.alibaba.fastjson.JSON;
import com.thoughtworks.xstream.XStream;
import com.galnovex.maportal.sp.bs.merp.BillTypeFilterVO;
import com.galnovex.maportal.sp.bs.merp.MsgJson;
import com.galnovex.maportal.sp.bs.merp.MsgRespDataJSON;
import com.galnovex.maportal.sp.bs.merp.MsgRespJSON;
import com.galnovex.maportal.sp.bs.merp.MsgSendListVO;
import com.galnovex.maportal.sp.bs.merp.MsgSendVO;
import com.galnovex.maportal.sp.bs.merp.NCMERPPFVO;
import com.galnovex.maportal.sp.bs.merp.PFInfoProcessor;
import com.galnovex.maportal.sp.bs.merp.PfDevice;
import com.galnovex.maportal.sp.bs.merp.PfMessageVO;
import com.galnovex.maportal.sp.bs.merp.UserNameVO;
import com.galnovex.maportal.sp.bs.pubctl.MERPPubTool;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.logging.Logger;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.pub.msg.MessageVO;
import nc.vo.wfengine.pub.WFTask;
import nc.vo.wfengine.pub.WfTaskStatus;

import org.jfree.util.Log;

public class SpSendQyjOrWechatManager {
	/**
	 * Shared by every call and filled once, when the class loads; it stays null if the file is
	 * missing or cannot be read, and sendMsg then finds an empty map and throws.
	 */
	private static MsgSendListVO listvo;
	
	static {
		Logger.error("IM推送服务");
		// The path is built from the NC home directory, so each server reads its own copy.
		String imSendConf = RuntimeEnv.getInstance().getNCHome() + "/ierp/bin/IMmessageSend.xml";
		File msgFile = new File(imSendConf);
		if(msgFile.exists()){
			try (FileReader in = new FileReader(msgFile)) {
				XStream xstream = new XStream();
			    xstream.alias("configlist", MsgSendListVO.class);  
			    xstream.alias("config", MsgSendVO.class);            
			    // Lets repeated <config> elements sit directly under <configlist> and be collected
			    // into volist without a wrapping element.
			    xstream.addImplicitCollection(MsgSendListVO.class,"volist");
			    listvo = (MsgSendListVO) xstream.fromXML(in);
			    if(listvo!=null && listvo.getVolist()!=null){
					HashMap<String , MsgSendVO> map = new HashMap<String , MsgSendVO> ();
			    	for(int i=0;i<listvo.getVolist().size();i++){
			    		MsgSendVO msgvo = listvo.getVolist().get(i);
			    		// The key is the data source name in upper case; if two entries share a
			    		// name ignoring case, the later one in the file replaces the earlier.
			    		map.put(msgvo.getDatesourse().toUpperCase(), msgvo);
			    	}
			    	listvo.setMap(map);
			    }
			} catch (IOException e) {
				// An IOException here is logged rather than rethrown, so class loading still
				// succeeds and the failure only shows later, when sendMsg is called.
				Logger.error("MA读取配置文件失败"+e.getMessage(), e);
				MERPPubTool.insertlogsp("MA读取配置文件失败"+e.getMessage(),null);
			}
		}
	}
	/**
	 * 推送服务
	 * @param userids 接收消息的用户
	 * @param task 工作流任务
	 * @param type 推送类型
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public static void sendMsg(String[] userids,WFTask task,String type) throws Exception{
		Logger.error("IM或微信推送服务——开始推送IM或微信消息");

		MsgSendVO msgvo = null;
		
		// Only the first entry the iterator yields is used. With several config entries, that
		// choice follows HashMap hash order, not file order. The map is empty if the config file
		// was absent when the class loaded or held no entries.
		HashMap<String , MsgSendVO> map = listvo == null || listvo.getMap() == null ? new HashMap<String , MsgSendVO>() : listvo.getMap();
		Iterator iter = map.entrySet().iterator();  
		if (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			msgvo = (MsgSendVO) entry.getValue();
		}
		//读取配置文件，成功后继续
		if(msgvo==null){
			throw new Exception("查找推送服务配置信息失败，请检查业务系统中IMmessageSend.xml配置文件");
		}
		String content =  MessageVO.getMessageNoteAfterI18N(task.getTopic());
		String pk_billtype =  task.getBillType();
		//查找配置文件，需推送的环境，才进入下一步；否则拦截
		if(msgvo.getEnabled()!=null && !msgvo.getEnabled().toUpperCase().equals("Y")){
			Logger.debug("MA推送服务——配置文件配置消息推送开关为N");
			throw new Exception("MA推送服务——配置文件配置消息推送开关为N");
		}
		BaseDAO dao = new BaseDAO();

 		//查找所有sm_user
 		StringBuffer sb = new StringBuffer();
 		Map<String, String> usermap = new HashMap<String, String>();
 		// For userids {"u1","u2"} the buffer becomes " cuserid in ( 'u1' , 'u2' ," and the
 		// substring drops the final comma before ")" is added.
 		sb.append(" cuserid in (");
 		for(int i=0;i<userids.length;i++){
 			sb.append(" '").append(escapeLiteral(userids[i])).append("' ,");
 		}
 		Collection collect = dao.retrieveByClause(UserNameVO.class, sb.substring(0, sb.length()-1)+")");
 		// Only a completely empty result aborts; a user with no sm_user row still gets a message,
 		// with a null user code at the usercode step below.
 		if(collect==null || collect.size()<1){
 			Logger.error("sm_user表中对应于cuserid的user_code不存在!!");
 			throw new Exception("sm_user表中对应于cuserid的user_code不存在!!！！");
 		}
 		//循环查找用户编码
 		Iterator iterator = collect.iterator();
 		while(iterator.hasNext()){
 			UserNameVO vo = (UserNameVO) iterator.next();
 			// Matches each returned row back to the requested id so that usermap is keyed by
 			// cuserid.
 			for(int i=0;i<userids.length;i++){
 				if(userids[i].equals(vo.getCuserid())){
 					usermap.put(userids[i], vo.getUser_code());
 					break;
 				}
 			}
 		}

		//组织JSON
 		MsgRespJSON json = new MsgRespJSON();
 		MsgRespDataJSON data = new MsgRespDataJSON();
		List<MsgJson> msglist = new ArrayList<MsgJson>();
		
		//开始过滤单据类型，只处理merp_billfilter中配置的单据类型
		boolean listed =false;
		// An empty clause loads every row of the bill type filter table.
		Collection cc = dao.retrieveByClause(BillTypeFilterVO.class, "");
 		if(cc==null || cc.size()<1){
 			Logger.error("merp_billfilter表中查找单据类型为空!!");
 			throw new Exception("merp_billfilter表中查找单据类型为空!!！！");
 		}
 		//循环判断当前单据类型是否存在说配置里面
 		Iterator iterator1 = cc.iterator();
 		while(iterator1.hasNext()){
 			BillTypeFilterVO	vo = (BillTypeFilterVO)iterator1.next();
 			// An exact, case-sensitive comparison against billtypecode.
 			if(pk_billtype.equals(vo.getBilltypecode())){
 				listed=true;
 				break;
 			}
 		}
 		// An unlisted bill type ends the call quietly: nothing is sent and no success entry is
 		// written.
 		if(!listed){
 			Logger.error("###########################merp_billfilter表中没有对应的单据类型!!");
 			return;
 		}
 		
 		//开始遍历用户 组织报文
 		//根据cuserid从usermap中取出user_code 
 		String approvestatus = "0";
 		for(int i=0;i<userids.length;i++){
	 		MsgJson msgjson = new MsgJson();
 			//查找审批流记录主键pk_checkflow
	 		String pk_work = "";
	 		// getTaskID can block for up to 60 seconds for each recipient, so the loop's total
	 		// wait grows with the number of users.
	 		String[] pk_works = getTaskID(task.getBillID(),userids[i]);
	 		if(pk_works==null){
	 			// If the user has no note after polling, the newest note for the bill is used
	 			// instead; that value is "" when the bill has no notes at all.
	 			pk_work = getNewestTaskID(task.getBillID());
	 		}else{
	 			pk_work = pk_works[0];
	 		}
	 		msgjson.setTaskid(task.getTaskPK());
	 		msgjson.setPk_work(pk_work);
	 		msgjson.setApprovestatus(approvestatus);
	 		msgjson.setPk_billtype(pk_billtype);
	 		msgjson.setContent(content);
	 		msgjson.setCuserid(userids[i]);
	 		msgjson.setUsercode(usermap.get(userids[i]));
	 		//一个用户封装起来
	 		msglist.add(msgjson);
 		} 
 		
 		//组织收消息的用户的信息，封装LIST
		data.setMsglist(msglist);
 		json.setData(data);
 		//组织最终发送的JSON报文内容
		String returnjson =	JSON.toJSONString(json);
		Logger.error("************IM推送内容："+returnjson+"****url是****"+msgvo.getUrl());
		//发送报文
		HttpClientHelper.sendHttpReq(msgvo.getUrl(), returnjson,msgvo.getDomain());
        Logger.error("###########################推送完成!!");
        // The success log entry is written only after sendHttpReq returns without throwing.
        MERPPubTool.insertlogsp("推送成功【"+ content+"】",userids);
	}
	/**
	 * Returns {pk_checkflow, approvestatus} from the first note row for this bill and checkman, or
	 * null when no row appears or the query fails; the caller uses only index 0.
	 */
	private static String[] getTaskID(String billid,String checkman) {		
		Object[] us=null;
		ArrayList  strings =null;
		try {
			BaseDAO dao = new BaseDAO();
			int n = 0;
			//查找当前用户是否为当前流程待审批的用户（循环30次，每次间隔2秒，最长60秒）
			while (n<30) {
				try {
					// The sleep comes before each query, so even a row that already exists costs 2
					// seconds; an interrupt is printed and polling continues.
					Thread.sleep(2 * 1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				String sql = "select pk_checkflow,approvestatus from pub_workflownote where pub_workflownote.billid =?"
						+ " and pub_workflownote.checkman =? ";
				SQLParameter param = new SQLParameter();
				param.addParam(billid);
				param.addParam(checkman);
				
				Logger.error(sql);
				strings = (ArrayList) dao.executeQuery(sql, param,
						new ArrayListProcessor());
				if(strings !=null && strings.size()>0){
					break;
				}
				n++;
			}
		} catch (DAOException e) {
			Log.error("MA推送服务——错误异常", e);
			e.printStackTrace();			
		}
		if(strings !=null && strings.size()>0){
			//流程中只有一条
			String[] str= new String[2];
			us = (Object[])strings.get(0); 
			// String.valueOf turns a null column into the text "null" instead of failing.
			str[0]= String.valueOf(us[0]);
			str[1]= String.valueOf(us[1]);
			return str;
		}
		return null;
	}
	/**
	 * Returns the pk_checkflow of the note with the greatest senddate for the bill, or "" when
	 * there are no rows or the query fails.
	 */
	private static String getNewestTaskID(String billid) {
		Object[] us=null;
		int k=0;
		ArrayList<Object[]>  strings =null;
		String msg="";
		String senddate = "";
		try {
			BaseDAO dao = new BaseDAO();
			String sql = "select pk_checkflow ,senddate from pub_workflownote where pub_workflownote.billid =? ";
			SQLParameter param = new SQLParameter();
			param.addParam(billid);
			Logger.error(sql);
			strings = (ArrayList<Object[]>) dao.executeQuery(sql, param,
					new ArrayListProcessor());
			if(strings.size()>0){
				us = strings.get(0); 
				msg=(String)us[0];
				senddate = (String)us[1];
				for(int i=1;i<strings.size();i++){
					us = strings.get(i); 
					// A plain string comparison; with fixed-width timestamps a later time sorts
					// higher, so k < 0 means the row being checked is newer. Ties keep the earlier
					// row.
					k = senddate.compareTo((String)us[1]);
					if(k<0){
						senddate = (String)us[1];
						msg=(String)us[0];
					}
				}
				Logger.error("************senddate："+senddate+"****workid是****"+msg);
			}
		
		} catch (DAOException e) {
			Log.error("MA推送服务——错误异常", e);
			e.printStackTrace();
		}
		return msg;
	}
	
	/**
	 * Returns "0" when pk_work is among the user's matching work items and "1" otherwise,
	 * including when the query fails.
	 */
	private static String getBillStatus(String userid,String datetype,String querytype,String billtype,String pk_work) {
		String status = "1";
		Logger.error("############进入审批消息的查询任务列表####");
		try {
			// Account code and version are passed empty, so the window comes from datetype alone
			// and, for pending queries, the pending-status filter applies.
			List<Map<String,String>> list =getTaskList("",userid,datetype,querytype,billtype,"");
			for(int i=0;i<list.size();i++){
				Map<String,String> map = list.get(i);
				// Uses endsWith, not equals, so a key that ends with pk_work also counts as a
				// match.
				if(map.get("pk_checkflow").endsWith(pk_work)){
					status ="0";
					return status;
				}
			}
		} catch (Exception e) {
			Logger.error("############审批消息查询任务列表报错："+e+"####");
			e.printStackTrace();
		}
		return status;
	}
	
	
	
	
	
	/**
	 * @param accountcode   账套号
	 * @param userid                用户ID 
	 * @param datetype             0：最近7天  其他值N：最近N个月
	 * @param querytype           1：已审批  其他：待审批
	 * @param billtype              单据类型，不为空时只查询该单据类型
	 * @param version              版本号（不为空时作为查询的起始时间）
	 */
	private static List<Map<String, String>> getTaskList(String accountcode,String userid,String datetype,String querytype,String billtype,String version){
		PersistenceManager persist = null;
		JdbcSession jdbc = null;
		ArrayList<PfMessageVO> msgResult = null;
		NCMERPPFVO vo = null;
		List<Map<String, String>> list =new ArrayList<Map<String, String>>();
		try {
			// Any failure while building or running the query is only logged, and the method
			// returns an empty list.
			vo =getNCMerpPFVO(accountcode,userid,datetype,querytype,billtype,version);
			String wheresql = queryWorkitems(vo);
			persist = PersistenceManager.getInstance();
			jdbc = persist.getJdbcSession();
			msgResult = (ArrayList<PfMessageVO>) jdbc.executeQuery(wheresql,
					new PFInfoProcessor());
		} catch (Exception e) {
			Logger.error(
					"############审批消息查询任务列表报错：" + e + "****");
		} finally {
			if (persist != null) {
				persist.release();
			}
		}
		if (msgResult != null && msgResult.size() > 0) {
			for (int i = 0; i < msgResult.size(); i++) {
				PfDevice device = new PfDevice();
				device.setApprovalinfo(MessageVO.getMessageNoteAfterI18N(msgResult.get(i)
						.getApprovalinfo()));
				device.setBillid(msgResult.get(i).getBillid());
				device.setBillmaker(msgResult.get(i).getBillmaker());
				device.setBillno(msgResult.get(i).getBillno());
				device.setBilltime(msgResult.get(i).getSenddate().toString());
				device.setBilltypename(msgResult.get(i).getBilltypename());
				device.setCorpname(msgResult.get(i).getCorpname());
				// The approval flag is copied only for a query that has a version and a querytype
				// of "0", the case where getQuerytype adds no status filter.
				if (vo.getVersion() != null
						&& !"".equals(vo.getVersion().trim())
						&& !"null".equals(vo.getVersion().trim().toLowerCase())
						&& vo.getQuerytype() != null
						&& "0".equals(vo.getQuerytype())) {
					device.setOperatype(msgResult.get(i).getIscheck());
				}
				device.setMemo(msgResult.get(i).getMemo());
				device.setMoney(msgResult.get(i).getMoney());
				device.setPk_billtype(msgResult.get(i).getPk_billtype());
				device.setPk_checkflow(msgResult.get(i).getPk_checkflow());
				// senddate is cleared because the send time is already carried as billtime.
				device.setSenddate(null);
				device.setSendman(msgResult.get(i).getSendman());
				// Serializes to JSON and parses it back so that each device becomes a plain Map
				// keyed by its property names.
				list.add(JSON.toJavaObject(
						JSON.parseObject(JSON.toJSONString(device)), Map.class));
			}
			return list;
		}else {
			return list;
		}
	}

	public static NCMERPPFVO getNCMerpPFVO(String accountcode,String userid,String datetype,String querytype,String billtype,String version) throws Exception { 
		NCMERPPFVO vo = new NCMERPPFVO();
		StringBuffer sb = new StringBuffer();
		vo.setAccountcode(accountcode);
		vo.setUserid(userid);
		vo.setQuerytype(querytype);
		vo.setBilltype(billtype);
		vo.setVersion(version);
		if (datetype != null && datetype.trim().equals("")) {
			datetype = null;
		}
		// A null or blank datetype becomes 0, which getDate reads as the last seven days; a
		// non-numeric value throws NumberFormatException.
		int amount = datetype == null ? 0 : Integer.parseInt(datetype);
		vo.setDatetype(amount);
		// A blank user id is gathered as an error message and then thrown, so no query is built
		// without a checkman.
		if(vo.getUserid() == null || vo.getUserid().trim().equals("")){
		sb.append("用户为空").append("\r\n");
		}
		if(sb.length() > 0){
			vo.setErrmsg(sb.toString());
		}
		if(vo.getErrmsg()!=null && !vo.getErrmsg().equals("")){
			throw new Exception(vo.getErrmsg());
		}
		return vo;
	}
	
	//查询我的待办或已办，可按时间范围和单据类型筛选
	public static String queryWorkitems(NCMERPPFVO vo) throws Exception {
		// The inner join with merp_billfilter keeps only the configured bill types; the left joins
		// add names and memo without dropping notes. Rows come newest ts first.
		StringBuffer sb = new StringBuffer();
		sb.append("select pub_workflownote.pk_checkflow,pub_workflownote.messagenote,bd_billtype.billtypename,pub_workflownote.ts ," +
				"pub_workflownote.pk_billtype,pub_workflownote.ischeck ,pub_workflownote.billno ,sm_user.user_name,senduser.user_name," +
				"pub_workflownote.money, bd_corp.unitshortname,pub_workflownote.billid ,merp_billmemo.memo ");
		sb.append(" from pub_workflownote ");
		sb.append(" left join  pub_wf_instance on pub_wf_instance.billid=pub_workflownote.billid and  pub_wf_instance.billmaker is not null ");
		sb.append(" left join  sm_user senduser on pub_wf_instance.billmaker=senduser.cuserid ");
		sb.append(" left join bd_billtype on pub_workflownote.pk_billtype = bd_billtype.pk_billtypecode");
		sb.append(" left join sm_user  on pub_workflownote.senderman = sm_user.cuserid ");
		sb.append(" left join bd_corp  on pub_workflownote.pk_corp = bd_corp.pk_corp ");
		sb.append(" inner join merp_billfilter  on pub_workflownote.pk_billtype = merp_billfilter.billtypecode ");
		sb.append(" left join merp_billmemo  on merp_billmemo.billid= pub_workflownote.billid and merp_billmemo.billtype=pub_workflownote.pk_billtype ");
		sb.append(" where receivedeleteflag = 'N'");
		// This produces " and actiontype not in ('MAKEBILL','BIZ') ".
		sb.append(" and actiontype not in ('").append("MAKEBILL").append("','");
		sb.append("BIZ").append("') ");
		sb.append(getQuerytype(vo));
		sb.append(getDate(vo)).append(getbilltype(vo));
		sb.append(" and checkman = '").append(escapeLiteral(vo.getUserid())).append("'");
		sb.append(" order by pub_workflownote.ts  desc");
		return sb.toString();
	}
	
	/**
	 * Bounds ts above by the current time. The lower bound is the version string when one is
	 * given; otherwise it is midnight seven days ago for type 0, or midnight N months ago, so type
	 * 3 reaches back three months.
	 */
	public static String getDate(NCMERPPFVO vo){
		int type = vo.getDatetype();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		StringBuffer sb = new StringBuffer();
		String dateversion = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		sb.append(" and pub_workflownote.ts <='").append(dateversion).append("' ");
		Calendar cal=Calendar.getInstance();
		cal.setTime(new Date());
		if(type==0){
			cal.add(Calendar.DAY_OF_MONTH, -7);
		}else{
			cal.add(Calendar.MONTH, -type);
		}
		// The text "null", in any case, is treated the same as an absent version.
		if (vo.getVersion() != null && !"".equals(vo.getVersion().trim()) && !"null".equals(vo.getVersion().trim().toLowerCase())) {
			sb.append(" and pub_workflownote.ts >='").append(escapeLiteral(vo.getVersion())).append("' ");
		}else{
			sb.append(" and pub_workflownote.ts >='").append(format.format(cal.getTime())).append(" 00:00:00' ");
		}
		return sb.toString();
	}
	
	private static String getbilltype(NCMERPPFVO vo){
		String billtype = vo.getBilltype();
		StringBuffer sb = new StringBuffer();
		if(billtype != null && !"".equals(billtype)&&  !"null".equals(billtype.trim().toLowerCase()) ){
			sb.append(" and pub_workflownote.pk_billtype ='").append(escapeLiteral(billtype)).append("' ");
		}
		return sb.toString();
	}
	/**
	 * Doubles each single quote so the value stays inside a quoted SQL literal, so a'b becomes
	 * a''b; null is returned as null.
	 */
	private static String escapeLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}
	private static String getQuerytype(NCMERPPFVO vo){
		String querytype = vo.getQuerytype();
		StringBuffer sb = new StringBuffer();
		// Querytype "1" selects finished notes that are not flagged N. Any other value selects
		// started notes flagged N, but only when no version is set; with a version, no status
		// filter is added.
		if(querytype!=null && "1".equals(querytype)){
			sb.append(" and (approvestatus ='").append(WfTaskStatus.Finished.getIntValue()).append("' and ischeck!='N') ");
		}else{
			if (vo.getVersion() == null || "".equals(vo.getVersion().trim()) || "null".equals(vo.getVersion().trim().toLowerCase())) {
				sb.append(" and (approvestatus ='").append(WfTaskStatus.Started.getIntValue()).append("' and ischeck='N') ");
			}
		}
		return sb.toString();
	}
}
