/*
 * Checks SPBillTool and ExecFormulasTool against rows that each test writes to the host database.
 * The tests cover choosing a bill template by company, building and reshaping the mobile aggregate
 * of a bill, and running formulas in batch over rows. Each test uses its own keys so that their
 * rows do not collide.
 */
package nc.itf.approve.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

import com.galnovex.maportal.test.HostDb;

import nc.vo.mobile.approve.MobileApproveAggVO;
import nc.vo.mobile.approve.MobileValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.bill.BillTabVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.sample.SampleBodyVO;

public class MobileApproveTest {

	/**
	 * Asks for the template as user u1 with a fixed bill class and returns the primary key of the
	 * chosen head.
	 */
	private static String template(String corp, String billtype) throws BusinessException {
		return SPBillTool.getTemplate("u1", corp, billtype, "nc.vo.sample.SampleBillVO").getHeadVO().getPrimaryKey();
	}

	@Test
	public void picksTheTemplateOfTheCompanyThenSharedThenPreset() throws Exception {
		// Four heads: H4TA has one row for '0001' and one for C4. H4TB has a row prefixed '(预置)'
		// for '@@@@' and a row for C9. H4TC has none.
		HostDb.exec("insert into pub_billtemplet values ('H4T1', 'MPAD_H4TA', '0001'), ('H4T2', 'MPAD_H4TA', 'C4'),"
				+ " ('H4T3', '(预置)MPAD_H4TB', '@@@@'), ('H4T4', 'MPAD_H4TB', 'C9')");
		// C4 has its own H4TA row, so H4T2 wins over H4T1.
		assertEquals("H4T2", template("C4", "H4TA"));
		// C5 has no own row, so the '0001' row H4T1 is taken.
		assertEquals("H4T1", template("C5", "H4TA"));
		// The C9 row H4T4 belongs to another company, so C4 falls through to the preset row H4T3.
		assertEquals("H4T3", template("C4", "H4TB"));
		try {
			template("C4", "H4TC");
			fail();
		} catch (BusinessException e) {
			// With no template at all, the BusinessException message must name the bill type.
			assertTrue(e.getMessage(), e.getMessage().contains("H4TC"));
		}
	}

	@Test
	public void buildsTheMobileAggregateOfTheBill() throws Exception {
		HostDb.exec("insert into sample_bill (pk_bill, vbillcode) values ('H4M1', 'BC-H4M1')");
		// Two body rows under bill H4M1, both expected under the one child table named body.
		HostDb.exec("insert into sample_bill_b values ('H4M1a', 'H4M1', 'C1', 'N1'), ('H4M1b', 'H4M1', 'C2', 'N2')");
		MobileApproveAggVO agg = SPBillTool.queryAggVO("SP01", "H4M1");
		assertEquals("H4M1", ((SuperVO) agg.getParent().getValueObject()).getPrimaryKey());
		assertEquals("body", agg.getChild()[0].getTablecode());
		assertEquals(2, agg.getChild()[0].getMVos().length);
		BillTabVO tab = new BillTabVO();
		tab.setTabcode("items");
		// Passing a tab map with only items replaces the body child, leaving one child with that
		// table code.
		agg = SPBillTool.processAggVO(agg, "SP01", "u1", agg.getAggVOClass(), Collections.singletonMap("items", tab));
		assertEquals(1, agg.getChild().length);
		assertEquals("items", agg.getChild()[0].getTablecode());
		BilltypeVO type = new BilltypeVO();
		type.setPk_billtypecode("SP01");
		// The agree button is shown for SP01 even with a null second argument.
		assertTrue(SPBillTool.showbtn_doAgree(type, null));
	}

	@Test
	public void formulaFillsRowsWithoutAValue() {
		MobileValueObject[] rows = new MobileValueObject[2];
		for (int i = 0; i < rows.length; i++) {
			SampleBodyVO row = new SampleBodyVO();
			// Row 0 gets C1 and N1, row 1 gets C2 and N2.
			row.setAttributeValue("code", "C" + (i + 1));
			row.setAttributeValue("name", "N" + (i + 1));
			rows[i] = new MobileValueObject(row);
		}
		rows[1].setAttributeValue("label", "kept");
		// label on row 0 becomes C1-N1. Row 1 already holds kept, so its label is untouched. src
		// had no value on either row and becomes mobile.
		ExecFormulasTool.batchExecFormulas(new String[] { "label->code + '-' + name", "src->'mobile'" }, rows);
		assertEquals("C1-N1", rows[0].getAttributeValue("label"));
		assertEquals("kept", rows[1].getAttributeValue("label"));
		assertEquals("mobile", rows[1].getAttributeValue("src"));
	}
}
