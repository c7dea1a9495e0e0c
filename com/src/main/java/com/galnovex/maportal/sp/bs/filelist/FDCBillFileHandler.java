/*
 * Counts and lists a bill's attachments by first resolving an attachment key from the bill's own
 * table and then matching that key as a substring of non-folder paths in sm_pub_filesystem.
 * getFileID runs before each query. The list path turns each row into an NCMAFileVO and hands the
 * list to the inherited trangeBackMsg to build the response map. Unlike the base list, it keeps
 * paths that start with WEBBX_EINVOICE_.
 */
package com.galnovex.maportal.sp.bs.filelist;

import com.galnovex.maportal.sp.bs.merp.NCMAFileVO;

import java.util.ArrayList;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pf.changeui02.VotableVO;
import nc.vo.pub.BusinessException;

public class FDCBillFileHandler extends NCMABillFileHandler{

	@Override
	public int getBillFileCount(String billid, String billtype) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		// If no table is registered, the lookup returns null, or it fails, getFileID returns
		// billid itself, so the match then works as in the base class.
		String fileid = getFileID(dao,billid, billtype);
		String sql = "select count(1) from sm_pub_filesystem  where path like ? and isfolder ='n'";
		SQLParameter param = new SQLParameter();
		param.addParam("%" + fileid + "%");
		Object obj = dao.executeQuery(sql, param, new ColumnProcessor());
		// count(1) comes back as a Number and is narrowed to int; a null result counts as zero.
		return obj == null ? 0 : ((Number) obj).intValue();
	}

	@Override
	public Map<String, Object> getBillFileList(String billid, String billtype) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		String fileid = getFileID(dao,billid, billtype);
		ArrayList<NCMAFileVO> filelist = new ArrayList<NCMAFileVO>();
		String sql = "select filelength,path,pk from sm_pub_filesystem  where path like ? and isfolder ='n'";
		SQLParameter param = new SQLParameter();
		param.addParam("%" + fileid + "%");
		ArrayList list = (ArrayList) dao.executeQuery(sql, param, new ArrayListProcessor());
		for (int i = 0; i < list.size(); i++) {
			NCMAFileVO vo = new NCMAFileVO();
			Object[] os = (Object[]) list.get(i);
			// The file name is the last "/" segment and the type is the last "." segment, so
			// "a/b/plan.v2.pdf" gives name "plan.v2.pdf" and type "pdf"; a name without a dot uses
			// the whole name as its type.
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
		return trangeBackMsg(filelist,billid,billtype);
	}
	
	private String getFileID(BaseDAO dao , String billid , String billtype){
		try {
			// The head table (true) is tried before the body table (false), and the body table is
			// used only when no head table is found.
			VotableVO htablevo = PfDataCache.getBillTypeToVO(billtype, true);
			VotableVO btablevo = PfDataCache.getBillTypeToVO(billtype, false);
			StringBuffer sbb = new StringBuffer();
			if(htablevo != null){
				sbb.append("select pk_file from ").append(htablevo.getVotable()).append(" where ").append(htablevo.getPkfield()).append("=? ");
			}else if(btablevo != null){
				sbb.append("select pk_file from ").append(btablevo.getVotable()).append(" where ").append(btablevo.getPkfield()).append("=? ");
			}
			// An empty buffer means neither table was found, so there is no query to run.
			if(sbb.length() <= 0){
				return billid;
			}
			SQLParameter param = new SQLParameter();
			param.addParam(billid);
			Object obj = dao.executeQuery(sbb.toString(),param,new ColumnProcessor());
			// ColumnProcessor returns the first column of the first row, so only one pk_file is
			// used even if several rows match.
			return obj == null ? billid : (String)obj;
		} catch (Exception e) {
			Logger.error("查询附件ID失败",e);
			e.printStackTrace();
		}
		return billid;
	}
}
