/*
 * Seeds the database rows that share their keys with one workflow task, then starts the push
 * gateway and sends the task through IMSendTool.sendSMS. It waits for the JSON that the gateway
 * queues on each POST and prints it. The gateway is stopped whether or not anything arrives.
 */
package example;

import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.server.Server;

import com.galnovex.maportal.sp.bs.pub.IMSendTool;
import com.galnovex.maportal.test.HostDb;

import nc.bs.framework.server.PushGateway;
import nc.vo.wfengine.pub.WFTask;

/**
 * Hands one workflow task to IMSendTool.sendSMS and prints what the push gateway receives. The gateway port must be the
 * one in nchome/ierp/bin/IMmessageSend.xml (8091).
 */
public class PushExample {

	public static void main(String[] args) throws Exception {
		// These values match the task below: bill type EX01, bill ex_b and user ex_u, who is named
		// as recipient and as checkman.
		HostDb.exec("insert into merp_billfilter values ('ex_f', 'EX01', 'example bill')");
		HostDb.exec("insert into sm_user values ('ex_u', 'demo', 'Demo User', null)");
		HostDb.exec("insert into pub_workflownote (pk_checkflow, billid, checkman) values ('ex_w', 'ex_b', 'ex_u')");
		// The nc.gateway.port property can override 8091 without changing the code.
		Server gateway = PushGateway.start(Integer.getInteger("nc.gateway.port", 8091));
		try {
			WFTask task = new WFTask();
			task.setBillType("EX01");
			task.setBillID("ex_b");
			task.setTaskPK("ex_t");
			task.setTopic("Please approve bill ex_b");
			IMSendTool.sendSMS(new String[] { "ex_u" }, task);
			// Blocks until doPost has queued a body; poll returns null after 30 s instead of
			// throwing.
			String json = PushGateway.RECEIVED.poll(30, TimeUnit.SECONDS);
			if (json == null) {
				throw new IllegalStateException("the gateway received nothing within 30 s");
			}
			System.out.println("gateway received: " + json);
		} finally {
			// Runs in finally, so the port is freed even when sending or waiting fails.
			gateway.stop();
		}
	}
}
