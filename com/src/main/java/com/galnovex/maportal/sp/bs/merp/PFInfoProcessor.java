/*
 * Turns a JDBC result set into an ArrayList of PfMessageVO, one entry per row, through the NC JDBC
 * framework's processor hook. Columns are read by position, 1 to 13, so the query feeding it must
 * select them in that order. Text is trimmed, and nulls mostly become empty strings.
 */
package com.galnovex.maportal.sp.bs.merp;

import com.galnovex.maportal.sp.bs.pubctl.MERPPubTool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import nc.jdbc.framework.processor.BaseProcessor;
import nc.vo.pub.lang.UFDateTime;

public class PFInfoProcessor extends BaseProcessor {

	private static final long serialVersionUID = 1L;

	@Override
	public Object processResultSet(ResultSet rs) throws SQLException {
		// A null result set yields null rather than an empty list, so callers must handle both.
		if (null == rs) {
			return null;
		}
		ArrayList<PfMessageVO> al = new ArrayList<PfMessageVO>();
		while (rs.next()) {
			PfMessageVO pfvo = new PfMessageVO();
			String pk_checkflow = rs.getString(1);
			pfvo.setPk_checkflow(pk_checkflow == null ? "" : pk_checkflow.trim());
			String messagenote = rs.getString(2);
			pfvo.setApprovalinfo(messagenote == null ? "" : messagenote.trim());
			String billtypename = rs.getString(3);
			pfvo.setBilltypename(billtypename == null ? "" : billtypename.trim());
			String dealdate = rs.getString(4);
			// The date stays null when absent; a present value goes to the UFDateTime constructor,
			// so it must be in a format that constructor accepts.
			pfvo.setSenddate(dealdate == null ? null : new UFDateTime(dealdate.trim()));
			String pk_billtype = rs.getString(5);
			pfvo.setPk_billtype(pk_billtype == null ? null : pk_billtype.trim());
			String ischeck = rs.getString(6) == null? "":rs.getString(6).trim();
			// Column 6 equal to "N" maps to "add"; anything else, null or blank included, maps to
			// "delete", so "Y" gives "delete".
			if("N".equals(ischeck)){
				pfvo.setIscheck("add");
			}else{
				pfvo.setIscheck("delete");
			}
			// Columns 7 and 8 are read out of order: column 8 is the sender and column 7 the bill
			// number.
			pfvo.setSendman(rs.getString(8) == null? "":rs.getString(8).trim());
			pfvo.setBillno(rs.getString(7) == null? "":rs.getString(7).trim());
			pfvo.setBillmaker(rs.getString(9) == null? "":rs.getString(9).trim());
			
			// The trimmed amount goes through MERPPubTool.trfernum; a null amount becomes empty
			// without that call.
			pfvo.setMoney(rs.getString(10) == null? "":MERPPubTool.trfernum(rs.getString(10).trim()));
			
			pfvo.setCorpname(rs.getString(11) == null? "":rs.getString(11).trim());
			pfvo.setBillid(rs.getString(12) == null? "":rs.getString(12).trim());
			pfvo.setMemo(rs.getString(13) == null? "":rs.getString(13).trim());
			al.add(pfvo);
		}
		return al;
	}
}
