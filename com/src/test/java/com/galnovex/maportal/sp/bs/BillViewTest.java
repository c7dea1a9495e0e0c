/*
 * Checks bill loading and display. It loads a sample bill through PadQueryDMO, renders it as HTML,
 * resolves approval parameters through a handler registered for the aggregate class, and queries
 * body rows as beans. It also checks that config reads and failed queries leave no file or
 * database session open.
 */
package com.galnovex.maportal.sp.bs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.galnovex.maportal.sp.bs.ncbill.MABillTool;
import com.galnovex.maportal.sp.bs.ncbill.NCVOHandler;
import com.galnovex.maportal.sp.bs.util.PadQueryDMO;
import com.galnovex.maportal.test.HostDb;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.sample.SampleBillVO;
import nc.vo.sample.SampleBodyVO;

public class BillViewTest {
	/** An aggregate class of this test only, so its MERP_MOBILE_BUSICLASS row touches no other test. */
	public static class H4Bill extends SampleBillVO {
		private static final long serialVersionUID = 1L;
	}

	@BeforeClass
	public static void bill() throws Exception {
		// The note 'a<b' is there to prove that the HTML escapes it.
		HostDb.exec("insert into sample_bill (pk_bill, vbillcode, note) values ('H4V1', 'BC-H4V1', 'a<b')");
		HostDb.exec("insert into sample_bill_b values ('H4V1a', 'H4V1', 'C1', 'N1'), ('H4V1b', 'H4V1', 'C2', 'N2')");
	}

	@Test
	public void fetchesTheBillWithHeadAndRows() throws Exception {
		AggregatedValueObject vo = new PadQueryDMO().fetchBillVO("SP01", "H4V1", "u1");
		// The head's primary key is the bill id, and both body rows come back.
		assertEquals("H4V1", ((SuperVO) vo.getParentVO()).getPrimaryKey());
		assertEquals("BC-H4V1", vo.getParentVO().getAttributeValue("vbillcode"));
		assertEquals(2, vo.getChildrenVO().length);
		try {
			// An unknown bill id must raise a BusinessException, not return null.
			new PadQueryDMO().fetchBillVO("SP01", "H4NOPE", "u1");
			fail();
		} catch (BusinessException expected) {
		}
	}

	@Test
	public void showsTheBillAsHtml() throws Exception {
		AggregatedValueObject vo = new PadQueryDMO().fetchBillVO("SP01", "H4V1", "u1");
		String html = MABillTool.processHtml(vo, "SP01", "u1", "H4V1", null);
		// The escaped note and each row's cells appear in attribute order, code then name.
		for (String shown : new String[] { "BC-H4V1", "a&lt;b", "<td>C1</td><td>N1</td>", "<td>C2</td><td>N2</td>" }) {
			assertTrue(shown, html.contains(shown));
		}
		// The push server URL that IMSendToolTest's gateway on port 8091 listens on.
		assertEquals("http://localhost:8091/", new NCVOHandler().getDSourceUrlStr());
		// Counting /proc/self/fd needs Linux. A second config read must not raise the count of
		// open descriptors.
		int open = new File("/proc/self/fd").list().length;
		new NCVOHandler().getDSourceUrlStr();
		assertEquals("the config file is closed", open, new File("/proc/self/fd").list().length);
		// Counts the occurrences of "showfile?id=" from index 0: two links give 2.
		assertEquals(2, new NCVOHandler().stringNumbers("<a href=\"showfile?id=F1\"><a href=\"showfile?id=F2\">", "showfile?id=", 0));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void approveParamsComeFromTheRegisteredHandler() throws Exception {
		// With no handler registered for the class, no parameters are built.
		assertNull(MABillTool.approveBillParam(new H4Bill(), "SP01", "u1", "H4V1"));
		HostDb.exec("insert into merp_mobile_busiclass values ('H4C3', '02', ?, 'com.galnovex.maportal.sp.bs.ncbill.CheckbillVOhandler')", H4Bill.class.getName().toLowerCase());
		InvocationInfoProxy.getInstance().setUserCode("U4");
		InvocationInfoProxy.getInstance().setCorpCode("C4");
		// 129600000 ms is 36 hours after the epoch, which falls on 1970-01-02 in UTC.
		InvocationInfoProxy.getInstance().setDate("129600000");
		try {
			Map<String, Object> e = (Map<String, Object>) MABillTool.approveBillParam(new H4Bill(), "SP01", "u1", "H4V1").get("eParam");
			Object[] row = (Object[]) ((Object[]) e.get("userObjAry"))[0];
			// The first userObjAry row holds user code, formatted date and corp code, all taken
			// from the invocation context.
			assertEquals("[U4, 1970-01-02, C4]", Arrays.toString(row));
		} finally {
			HostDb.exec("delete from merp_mobile_busiclass where pk_busiclass='H4C3'");
		}
	}

	@Test
	public void queriesRowsAsBeans() throws Exception {
		NCVOHandler h = new NCVOHandler();
		// The padded key " H4V1 " still finds both rows.
		List<SampleBodyVO> rows = (List<SampleBodyVO>) h.queryVO(SampleBodyVO.class, "sample_bill_b", "pk_bill", " H4V1 ");
		assertEquals(2, rows.size());
		rows = (List<SampleBodyVO>) h.queryVO2(SampleBodyVO.class, "sample_bill_b", "code='C2' and pk_bill='H4V1'");
		assertEquals("N2", rows.get(0).getAttributeValue("name"));
		// The number of open sessions before the failing queries, compared at the end.
		Object open = HostDb.rows("select count(*) from information_schema.sessions").get(0)[0];
		try {
			h.queryVO2(SampleBodyVO.class, "sample_bill_b", "no_such_column=1");
			fail();
		} catch (Exception expected) {
		}
		try {
			// A null key value must fail rather than return every row.
			h.queryVO(SampleBodyVO.class, "sample_bill_b", "pk_bill", null);
			fail();
		} catch (Exception expected) {
		}
		assertEquals("failed queries close their session", open, HostDb.rows("select count(*) from information_schema.sessions").get(0)[0]);
	}
}
