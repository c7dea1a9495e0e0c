/*
 * Maps each result-set row to a PfMessageVOD, reading seven positional columns. Column 2 fills
 * both the bill number and a labelled approval text, and column 6 selects the operation type.
 */
package com.galnovex.maportal.sp.bs.merp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import nc.jdbc.framework.processor.BaseProcessor;
import nc.vo.pub.lang.UFDateTime;

public class PFInfoProcessorD extends BaseProcessor {

	private static final long serialVersionUID = 1L;

	@Override
	public Object processResultSet(ResultSet rs) throws SQLException {
		if (null == rs) {
			return null;
		}
		ArrayList<PfMessageVOD> al = new ArrayList<PfMessageVOD>();
		while (rs.next()) {
			PfMessageVOD pfvo = new PfMessageVOD();
			String pk_checkflow = rs.getString(1);
			pfvo.setPk_checkflow(pk_checkflow == null ? "" : pk_checkflow.trim());
			String messagenote = rs.getString(2);
			// Column 2 is used twice: the approval info gets a fixed label in front, and the bill
			// number keeps the bare trimmed value.
			pfvo.setApprovalinfo(messagenote == null ? "" : "单据编号："+messagenote.trim());
            pfvo.setBillno(messagenote == null ? "" : messagenote.trim());
			String billtypename = rs.getString(3);
			pfvo.setBilltypename(billtypename == null ? "" : billtypename.trim());
			String dealdate = rs.getString(4);
			pfvo.setSenddate(dealdate == null ? null : new UFDateTime(dealdate.trim()));
			String pk_billtype = rs.getString(5);
			pfvo.setPk_billtype(pk_billtype == null ? null : pk_billtype.trim());
			String procstatus = rs.getString(6) == null? "":rs.getString(6).trim();
			// Status "0" means "add"; any other value, null or blank included, means "delete", so
			// "1" gives "delete".
			if("0".equals(procstatus)){
				pfvo.setOperatype("add");
			}else{
				pfvo.setOperatype("delete");
			}
		    String sendman = rs.getString(7);
			pfvo.setSendman(sendman == null ? "" : sendman.trim());
			al.add(pfvo);
		}
		return al;
	}
}
