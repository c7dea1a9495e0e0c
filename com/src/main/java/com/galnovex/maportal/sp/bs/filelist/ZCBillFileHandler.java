/*
 * Finds attachments by bill number instead of bill key. getBillno reads billno from
 * pub_workflownote for the given billid and billtype, and both count and list match that number as
 * a substring of non-folder paths in sm_pub_filesystem. The list builds an NCMAFileVO per row and
 * reuses the inherited trangeBackMsg. Unlike the base class, it does not drop e-invoice paths.
 */
package com.galnovex.maportal.sp.bs.filelist;

import com.galnovex.maportal.sp.bs.merp.NCMAFileVO;

import java.util.ArrayList;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.BusinessException;

public class ZCBillFileHandler extends NCMABillFileHandler{

	@Override
	public int getBillFileCount(String billid, String billtype) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		// The match key is the bill number from the workflow notes, not billid.
		String billno = getBillno(dao,billid,billtype);
		String sql = "select count(1) from sm_pub_filesystem  where path like ? and isfolder ='n'";
		SQLParameter param = new SQLParameter();
		param.addParam("%" + billno + "%");
		Object obj = dao.executeQuery(sql, param, new ColumnProcessor());
		return obj == null ? 0 : ((Number) obj).intValue();
	}

	private String getBillno(BaseDAO dao,String billid,String billtype) throws DAOException {
		// distinct collapses repeated notes for the same bill. ColumnProcessor then takes the
		// first column of the first row, so only one billno is used, and the result is null when
		// no note exists.
		String sql = "select distinct billno from pub_workflownote where billid=? and pk_billtype=?";
		SQLParameter param = new SQLParameter();
		param.addParam(String.valueOf(billid));
		param.addParam(String.valueOf(billtype));
		String billno = (String) dao.executeQuery(sql, param, new ColumnProcessor());
		return billno;
	}
	
	@Override
	public Map<String, Object> getBillFileList(String billid, String billtype) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		String billno = getBillno(dao,billid,billtype);
		ArrayList<NCMAFileVO> filelist = new ArrayList<NCMAFileVO>();
		String sql = "select filelength,path,pk from sm_pub_filesystem  where path like ? and isfolder ='n'";
		SQLParameter param = new SQLParameter();
		param.addParam("%" + billno + "%");
		ArrayList list = (ArrayList) dao.executeQuery(sql, param, new ArrayListProcessor());
		for (int i = 0; i < list.size(); i++) {
			NCMAFileVO vo = new NCMAFileVO();
			Object[] os = (Object[]) list.get(i);
			// The name is the last "/" segment and the type is the last "." segment, so
			// "d/INV001.xlsx" gives name "INV001.xlsx" and type "xlsx".
			String[] paths = ((String) os[1]).split("/");
			String filename = paths[paths.length - 1];
			String[] filetypes = filename.split("\\.");
			String filetype = filetypes[filetypes.length - 1];
			vo.setFileid(((String) os[2]));
			vo.setFilename(filename);
			vo.setFilepath((String) os[1]);
			vo.setFilesize((String) os[0]);
			vo.setFiletype(filetype);
			filelist.add(vo);
		}
		// The response echoes the caller's billid and billtype, not the looked-up billno.
		return trangeBackMsg(filelist,billid,billtype);
	}

}
