/*
 * Checks the push path end to end. Tasks go through IMSendTool to a local PushGateway, and the
 * received JSON, the merp_log rows and the merp_billmemo rows are then inspected. Sending is
 * asynchronous, so every check polls or waits on the gateway queue.
 */
package com.galnovex.maportal.sp.bs.pub;

import static com.galnovex.maportal.test.HostDb.exec;
import static com.galnovex.maportal.test.HostDb.rows;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import nc.bs.framework.server.PushGateway;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.sample.SampleBillVO;
import nc.vo.sample.SampleHeadVO;
import nc.vo.wfengine.pub.WFTask;

/** Push notices through the scheduler to the gateway, and the approval summary kept per bill. */
public class IMSendToolTest {
	private static Server gateway;

	@BeforeClass
	public static void startGateway() throws Exception {
		// Port 8091 matches the push URL that NCVOHandler reads from config. RECEIVED is cleared
		// so earlier payloads can't be polled.
		gateway = PushGateway.start(8091);
		PushGateway.RECEIVED.clear();
	}

	@AfterClass
	public static void stopGateway() throws Exception {
		gateway.stop();
	}

	/**
	 * Every task shares the task PK "t3task", which comes back as taskid.
	 */
	private static WFTask task(String billtype, String billid, String topic, Object in) {
		WFTask task = new WFTask();
		task.setBillType(billtype);
		task.setBillID(billid);
		task.setTopic(topic);
		task.setTaskPK("t3task");
		task.setInObject(in);
		return task;
	}

	@Test
	public void pushesListedBillTypesToReceiversAndMaker() throws Exception {
		// Lists T3PU in the bill filter. T3NO has no row, so its task below is not pushed.
		exec("insert into merp_billfilter values ('t3f', 'T3PU', 'push')");
		exec("insert into sm_user values ('t3u1', 'c1', 'Ann', null), ('t3u2', 'c2', 'Bob', null)");
		// Only t3u1 has a device, so only t3u1 gets a push log row.
		exec("insert into merp_login (pk_login, pk_user, devicetype) values ('t3l', 't3u1', 'iphone')");
		// One workflow note per checkman. Each message carries its note's pk_checkflow as pk_work.
		exec("insert into pub_workflownote (pk_checkflow, billid, checkman) values ('t3w1', 't3b', 't3u1'), ('t3w2', 't3b', 't3u2')");
		IMSendTool.sendSMS(new String[] { "t3u1", "t3u2" }, task("T3PU", "t3b", "t3topic", null));
		IMSendTool.sendSMS(new String[] { "t3u1" }, task("T3NO", "t3b", "unlisted", null));
		PfParameterVO para = new PfParameterVO();
		para.m_makeBillOperator = "t3u2";
		para.m_billId = "t3b";
		para.m_billType = "T3PU";
		IMSendTool.sendSMSbyuser(para, "t3made");

		// Waits up to 30 seconds for the first payload, which holds one message per receiver of
		// the T3PU task.
		JSONArray list = JSON.parseObject(PushGateway.RECEIVED.poll(30, TimeUnit.SECONDS)).getJSONObject("data").getJSONArray("msglist");
		assertEquals(2, list.size());
		JSONObject m = list.getJSONObject(1);
		// The second message belongs to t3u2: its note, user code c2, the task topic as content,
		// the bill type and the task id.
		assertEquals("t3w2 c2 t3u2 t3topic T3PU t3task", String.join(" ", m.getString("pk_work"), m.getString("usercode"),
				m.getString("cuserid"), m.getString("content"), m.getString("pk_billtype"), m.getString("taskid")));
		assertEquals("t3w1", list.getJSONObject(0).getString("pk_work"));
		// the tasks run in order: the unlisted bill type sent nothing before the maker's notice came
		m = JSON.parseObject(PushGateway.RECEIVED.poll(30, TimeUnit.SECONDS)).getJSONObject("data").getJSONArray("msglist").getJSONObject(0);
		assertEquals("t3u2 t3made", m.getString("cuserid") + " " + m.getString("content"));
		// The push is logged only for t3u1. The mac column holds the user name "Ann" and loginname
		// holds the device type.
		List<Object[]> log = rows("select mac, loginname from merp_log where content = ?", "推送成功【t3topic】");
		assertEquals(1, log.size());
		assertEquals("Ann iphone", log.get(0)[0] + " " + log.get(0)[1]);
		// The tasks carry no bill object, so no summary row is written.
		assertEquals(0, rows("select * from merp_billmemo where billid = 't3b'").size());
	}

	@Test
	public void savesOneSummaryPerBill() throws Exception {
		// The print template PAD_T3SP carries the MA_ZY expression that builds the summary from
		// head fields.
		exec("insert into pub_print_template values ('t3tpl', 'PAD_T3SP')");
		exec("insert into pub_print_variable values ('t3tpl', 'MA_ZY', ?)", "h_vbillcode + ' ' + h_note");
		SampleHeadVO head = new SampleHeadVO();
		head.setAttributeValue("vbillcode", "B-1");
		head.setAttributeValue("note", "first");
		SampleBillVO bill = new SampleBillVO();
		bill.setParentVO(head);
		IMSendTool.sendSMS(new String[] { "t3u9" }, task("T3SP", "t3m", "memo", bill));
		// "B-1 first" joins vbillcode and note as the expression says.
		assertEquals("B-1 first", memo("B-1 first"));
		head.setAttributeValue("note", "second");
		IMSendTool.sendSMS(new String[] { "t3u9" }, task("T3SP", "t3m", "memo", bill));
		assertEquals("B-1 second", memo("B-1 second"));
		// The second send updates the bill's single row instead of adding one.
		assertEquals(1, rows("select * from merp_billmemo where billid = 't3m'").size());
	}

	/**
	 * Polls up to 100 times, 100 ms apart (about 10 seconds), until the expected memo appears.
	 */
	private static Object memo(String expected) throws Exception {
		Object memo = null;
		for (int i = 0; i < 100 && !expected.equals(memo); i++) {
			Thread.sleep(100);
			List<Object[]> r = rows("select memo from merp_billmemo where billid = 't3m' and billtype = 'T3SP'");
			memo = r.isEmpty() ? null : r.get(0)[0];
		}
		return memo;
	}
}
