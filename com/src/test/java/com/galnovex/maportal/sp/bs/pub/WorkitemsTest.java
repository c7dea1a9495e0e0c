/*
 * Checks the SQL that SpSendQyjOrWechatManager builds for to-do and done lists against seeded
 * notes of known age. It reads the rows through PFInfoProcessor and checks which notes appear, in
 * what order and with which joined names. The processors of two other column layouts are checked
 * against literal selects.
 */
package com.galnovex.maportal.sp.bs.pub;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.galnovex.maportal.sp.bs.merp.*;
import com.galnovex.maportal.test.HostDb;

import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.processor.ResultSetProcessor;

/** The to-do and done lists, and the processors of the other column layouts. */
public class WorkitemsTest {

	/**
	 * Formats the time the given number of hours before now as yyyy-MM-dd HH:mm:ss, the text
	 * stored in ts and passed as version.
	 */
	private static String ago(long hours) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - hours * 3600000L));
	}

	@BeforeClass
	public static void data() throws Exception {
		HostDb.exec("insert into sm_user (cuserid, user_name) values ('h5chk', 'H5审批人'), ('h5snd', 'H5发送人'), ('h5mkr', 'H5制单人')");
		HostDb.exec("insert into bd_corp (pk_corp, unitshortname) values ('h5corp', 'H5公司')");
		HostDb.exec("insert into bd_billtype values ('H5T1', 'H5单据一', null), ('H5T2', 'H5单据二', null)");
		HostDb.exec("insert into merp_billfilter values ('h5f1', 'H5T1', null), ('h5f2', 'H5T2', null)");
		// Names h5mkr as maker of bill h5b1, which the list shows as billmaker.
		HostDb.exec("insert into pub_wf_instance values ('h5b1', 'h5mkr')");
		HostDb.exec("insert into merp_billmemo values ('h5m1', 'h5b1', 'H5T1', 'H5备注')");
		String sql = "insert into pub_workflownote (pk_checkflow, billid, pk_billtype, pk_corp, checkman, senderman, approvestatus, ischeck, money, ts)"
				+ " values (?, ?, ?, 'h5corp', 'h5chk', 'h5snd', ?, ?, ?, ?)";
		// n1 is pending, 24 hours old and has an amount. n2 is pending and 2 hours old. n3 is
		// pending but 240 hours (10 days) old. n4 is checked and 25 hours old.
		HostDb.exec(sql, "h5n1", "h5b1", "H5T1", 0, "N", 1234.5, ago(24));
		HostDb.exec(sql, "h5n2", "h5b2", "H5T2", 0, "N", null, ago(2));
		HostDb.exec(sql, "h5n3", "h5b3", "H5T1", 0, "N", null, ago(240));
		HostDb.exec(sql, "h5n4", "h5b4", "H5T1", 1, "Y", null, ago(25));
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> query(String sql, ResultSetProcessor processor) throws Exception {
		PersistenceManager persist = PersistenceManager.getInstance();
		try {
			return (List<T>) persist.getJdbcSession().executeQuery(sql, processor);
		} finally {
			persist.release();
		}
	}

	private static List<String> list(String querytype, String billtype, String version) throws Exception {
		// Arguments after the account are user, the type passed as "0", query type, bill type and
		// version.
		NCMERPPFVO vo = SpSendQyjOrWechatManager.getNCMerpPFVO("", "h5chk", "0", querytype, billtype, version);
		List<String> keys = new ArrayList<String>();
		for (Object row : query(SpSendQyjOrWechatManager.queryWorkitems(vo), new PFInfoProcessor())) {
			keys.add(((PfMessageVO) row).getPk_checkflow());
		}
		return keys;
	}

	@Test
	public void pendingNotesOfTheLastWeekNewestFirst() throws Exception {
		NCMERPPFVO vo = SpSendQyjOrWechatManager.getNCMerpPFVO("", "h5chk", "0", "0", "", "");
		List<PfMessageVO> rows = query(SpSendQyjOrWechatManager.queryWorkitems(vo), new PFInfoProcessor());
		// n3 is past the last week and n4 is checked, so only n2 and n1 remain, the newest first.
		assertEquals(2, rows.size());
		assertEquals("h5n2", rows.get(0).getPk_checkflow());
		PfMessageVO n1 = rows.get(1);
		// Names come from the user, corp, bill type and memo tables. 1234.5 is shown as "1,234.5",
		// and an unchecked note's ischeck reads "add".
		assertEquals("h5n1 H5单据一 H5发送人 H5制单人 1,234.5 H5公司 H5备注 add", n1.getPk_checkflow() + " " + n1.getBilltypename() + " "
				+ n1.getSendman() + " " + n1.getBillmaker() + " " + n1.getMoney() + " " + n1.getCorpname() + " " + n1.getMemo() + " " + n1.getIscheck());
	}

	@Test
	public void finishedBillTypeAndVersionNarrowOrWiden() throws Exception {
		// Query type "1" lists only the checked note n4.
		assertEquals("[h5n4]", list("1", "", "").toString());
		// Bill type H5T1 leaves n1. n3 has the same type but is too old.
		assertEquals("[h5n1]", list("0", "H5T1", "").toString());
		// A version 300 hours back brings in n3, and n4 too, sorted by ts: 2, 24, 25, then 240
		// hours.
		assertEquals("[h5n2, h5n1, h5n4, h5n3]", list("0", "", ago(300)).toString());
	}

	@Test
	public void blankUserIsRefused() {
		try {
			// A user id of only spaces counts as blank and is refused.
			SpSendQyjOrWechatManager.getNCMerpPFVO("", " ", "0", "0", "", "");
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().startsWith("用户为空"));
		}
	}

	@Test
	public void otherLayouts() throws Exception {
		// The D layout prefixes the bill number with "单据编号：" and maps '0' to "add".
		PfMessageVOD d = (PfMessageVOD) query("select 'cf', 'B-1', 'T', '2024-01-02 03:04:05', 'H5T1', '0', 'S'", new PFInfoProcessorD()).get(0);
		assertEquals("单据编号：B-1 B-1 2024-01-02 03:04:05 add S", d.getApprovalinfo() + " " + d.getBillno() + " " + d.getSenddate() + " "
				+ d.getOperatype() + " " + d.getSendman());
		// In the mobile layout 'Y' maps to "delete", the amount gains a thousands separator, and
		// the binary last column comes back Base64-encoded.
		PfMobileMessageVO m = (PfMobileMessageVO) query("select 'cf', 'n', 'T', '2024-01-02 03:04:05', 'H5T1', 'Y', 'B-1', 'S', 'M', '1234.5',"
				+ " 'C', 'b', 'memo', '1', 'CM', 'ok', 'cm', 'Y', '2024-01-01 00:00:00', X'48656c6c6f'", new PFMobildInfoProcessor()).get(0);
		assertEquals("delete 1,234.5 1 CM ok cm Y 2024-01-02 03:04:05 2024-01-01 00:00:00 SGVsbG8=", m.getIscheck() + " " + m.getMoney() + " "
				+ m.getApprovestatus() + " " + m.getCheckmanname() + " " + m.getChecknote() + " " + m.getCheckman() + " " + m.getApproveresult()
				+ " " + m.getDealdate() + " " + m.getSenddate() + " " + m.getSignimage());
	}
}
