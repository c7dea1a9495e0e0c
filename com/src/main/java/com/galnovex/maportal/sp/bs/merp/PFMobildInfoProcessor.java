/*
 * Builds an ArrayList of PfMobileMessageVO from a result set, one entry per row, reading 20
 * positional columns. The first 13 are read as in PFInfoProcessor, except that column 4 fills
 * dealdate. Columns 14 to 18 add approval status, checker name, note, checker and result, and
 * column 19 gives the send date. Column 20 is a binary signature image, copied into memory and
 * stored as Base64 text. Any failure while reading the image is logged and rethrown as an
 * SQLException, which ends the whole pass.
 */
package com.galnovex.maportal.sp.bs.merp;

import com.galnovex.maportal.sp.bs.pubctl.MERPPubTool;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Base64;

import nc.bs.logging.Logger;
import nc.jdbc.framework.processor.BaseProcessor;
import nc.vo.pub.lang.UFDateTime;

public class PFMobildInfoProcessor extends BaseProcessor {

	private static final long serialVersionUID = 1L;

	@Override
	public Object processResultSet(ResultSet rs) throws SQLException {
		if (null == rs) {
			return null;
		}
		ArrayList<PfMobileMessageVO> al = new ArrayList<PfMobileMessageVO>();
		while (rs.next()) {
			PfMobileMessageVO pfvo = new PfMobileMessageVO();
			String pk_checkflow = rs.getString(1);
			pfvo.setPk_checkflow(pk_checkflow == null ? "" : pk_checkflow.trim());
			String messagenote = rs.getString(2);
			pfvo.setApprovalinfo(messagenote == null ? "" : messagenote.trim());
			String billtypename = rs.getString(3);
			pfvo.setBilltypename(billtypename == null ? "" : billtypename.trim());
			String dealdate = rs.getString(4);
			pfvo.setDealdate(dealdate == null ? null : new UFDateTime(dealdate.trim()));
			String pk_billtype = rs.getString(5);
			pfvo.setPk_billtype(pk_billtype == null ? null : pk_billtype.trim());
			String ischeck = rs.getString(6) == null? "":rs.getString(6).trim();
			// Same mapping as PFInfoProcessor: "N" gives "add", any other value gives "delete".
			if("N".equals(ischeck)){
				pfvo.setIscheck("add");
			}else{
				pfvo.setIscheck("delete");
			}
			pfvo.setSendman(rs.getString(8) == null? "":rs.getString(8).trim());
			pfvo.setBillno(rs.getString(7) == null? "":rs.getString(7).trim());
			pfvo.setBillmaker(rs.getString(9) == null? "":rs.getString(9).trim());
			pfvo.setMoney(rs.getString(10) == null? "":MERPPubTool.trfernum(rs.getString(10).trim()));
			pfvo.setCorpname(rs.getString(11) == null? "":rs.getString(11).trim());
			pfvo.setBillid(rs.getString(12) == null? "":rs.getString(12).trim());
			pfvo.setMemo(rs.getString(13) == null? "":rs.getString(13).trim());
			pfvo.setApprovestatus(rs.getString(14) == null? "":rs.getString(14).trim());
			pfvo.setCheckmanname(rs.getString(15) == null? "":rs.getString(15).trim());
			pfvo.setChecknote(rs.getString(16) == null? "":rs.getString(16).trim());
			pfvo.setCheckman(rs.getString(17) == null? "":rs.getString(17).trim());
			pfvo.setApproveresult(rs.getString(18) == null? "":rs.getString(18).trim());
			// The send date comes from column 19, separate from the deal date read from column 4.
			String senddate = rs.getString(19);
			pfvo.setSenddate(senddate == null ? null : new UFDateTime(senddate.trim()));

			//signimage--20
			byte[] signimage = null;
			// Declared outside the try so the finally block can close it.
			InputStream in = null;
			try {
				in = rs.getBinaryStream(20);
				// JDBC returns a null stream for SQL NULL, which leaves signimage unset rather
				// than empty.
				if (in != null) {
					ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
					byte[] buf = new byte[2048];
					int len = -1;
					// Copies in 2048-byte chunks until read returns -1; a 5000-byte image takes
					// reads of 2048, 2048 and 904 bytes.
					while ((len = in.read(buf)) != -1) {
						bytestream.write(buf, 0, len);
						bytestream.flush();
					}
					signimage = bytestream.toByteArray();
					pfvo.setSignimage(Base64.getEncoder().encodeToString(signimage));
				}
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
				// Only the message is kept in the SQLException; the original cause survives just
				// in the log.
				throw new SQLException(e.getMessage());
			} finally {
				// Close errors are swallowed so they cannot replace a result already read or an
				// exception already thrown.
				try {
					if (in != null) {
						in.close();
					}
				} catch (Exception e) {
				}
			}

			al.add(pfvo);
		}
		return al;
	}
}
