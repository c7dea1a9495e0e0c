/*
 * Checks MERPPubTool against seeded users, one of them with a device. Login and approval requests
 * are logged from small transinfo XML documents, push logs depend on which users have a device,
 * and text that is no number passes trfernum unchanged.
 */
package com.galnovex.maportal.sp.bs.pubctl;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

import com.galnovex.maportal.test.HostDb;

/** The operation log and the amount format. */
public class MERPPubToolTest {

	@BeforeClass
	public static void data() throws Exception {
		HostDb.exec("insert into sm_user (cuserid, user_code, user_name) values ('h5lu1', 'h5code1', 'H5日志甲'), ('h5lu2', 'h5code2', 'H5日志乙')");
		// Only h5lu1 has a device type in merp_login.
		HostDb.exec("insert into merp_login (pk_login, pk_user, devicetype) values ('h5lg1', 'h5lu1', 'h5-android')");
	}

	/**
	 * Builds the transinfo request whose type attribute picks the log kind.
	 */
	private static Document doc(String type, String usercode, String userid) throws Exception {
		String xml = "<data><transinfo type=\"" + type + "\"><usercode>" + usercode + "</usercode><userid>" + userid
				+ "</userid><macaddress>AA-BB</macaddress><devicetype>h5-xml</devicetype></transinfo></data>";
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	private static String logOf(String content) throws Exception {
		StringBuilder sb = new StringBuilder();
		// Returns type, mac and loginname of each row with this content, ordered by mac so several
		// rows come in a fixed order.
		for (Object[] row : HostDb.rows("select type, mac, loginname from merp_log where content = ? order by mac", content)) {
			sb.append(row[0]).append(' ').append(row[1]).append(' ').append(row[2]).append(';');
		}
		return sb.toString();
	}

	@Test
	public void loginAndApprovalRows() throws Exception {
		// A login is found by user code, and its device type comes from the XML.
		MERPPubTool.insertLog(doc("user_authenticate", "h5code1", ""), "h5-login");
		assertEquals("登录 H5日志甲 h5-xml;", logOf("h5-login"));
		// An approval is found by user id, and its device type comes from merp_login, not the XML.
		MERPPubTool.insertLog(doc("bill_approval", "", "h5lu1"), "h5-approve");
		assertEquals("审批 H5日志甲 h5-android;", logOf("h5-approve"));
		// Other request types write no row.
		MERPPubTool.insertLog(doc("bill_query", "h5code1", "h5lu1"), "h5-other");
		assertEquals("", logOf("h5-other"));
	}

	@Test
	public void pushRowsOnlyForUsersWithADevice() throws Exception {
		// A null user list still writes one row with "MA消息推送" as the name and no device.
		MERPPubTool.insertlogsp("h5-push", null);
		assertEquals("消息 MA消息推送 null;", logOf("h5-push"));
		// h5lu2 has no device, so only h5lu1 is logged.
		MERPPubTool.insertlogsp("h5-push-users", new String[] { "h5lu1", "h5lu2" });
		assertEquals("消息 H5日志甲 h5-android;", logOf("h5-push-users"));
	}

	@Test
	public void amountsThatAreNoNumberStayAsTheyAre() {
		assertEquals("n/a", MERPPubTool.trfernum("n/a"));
	}
}
