/*
 * Default attachment handler, which finds a bill's files by matching billid as a substring of
 * non-folder paths in sm_pub_filesystem and fetches file content through IFileSystemService.
 * getBillFileList builds an NCMAFileVO per row, skips e-invoice paths, and passes the list to
 * trangeBackMsg. That method wraps it in a map holding tranflag, description, billid, billtype and
 * data.filelist. Subclasses override count and list to change the match key but reuse
 * trangeBackMsg and downloadNC.
 */
package com.galnovex.maportal.sp.bs.filelist;

import com.galnovex.maportal.sp.bs.merp.NCMAFileVO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.bs.pub.filesystem.IFileSystemService;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.BusinessException;

public class NCMABillFileHandler implements INCMAFileInter{	
	
	@Override
	public int getBillFileCount(String billid, String billtype) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		String sql = "select count(1) from sm_pub_filesystem  where path like ? and isfolder ='n'";
		SQLParameter param = new SQLParameter();
		param.addParam("%" + billid + "%");
		Object obj = dao.executeQuery(sql, param, new ColumnProcessor());
		// A null result gives zero. E-invoice files are counted here even though getBillFileList
		// leaves them out, so the count can exceed the list size.
		return obj == null ? 0 : ((Number) obj).intValue();
	}
	
	@Override
	public Map<String, Object> getBillFileList(String billid, String billtype) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		ArrayList<NCMAFileVO> filelist = new ArrayList<NCMAFileVO>();
		String sql = "select filelength,path,pk from sm_pub_filesystem  where path like ? and isfolder ='n'";
		SQLParameter param = new SQLParameter();
		param.addParam("%" + billid + "%");
		ArrayList list = (ArrayList) dao.executeQuery(sql, param, new ArrayListProcessor());
		for (int i = 0; i < list.size(); i++) {
			NCMAFileVO vo = new NCMAFileVO();
			Object[] os = (Object[]) list.get(i);
			// For the path "x/y/report.docx", the name is "report.docx" and the type is "docx"; a
			// name without a dot uses the whole name as its type.
			String[] paths = ((String) os[1]).split("/");
			String filename = paths[paths.length - 1];
			String[] filetypes = filename.split("\\.");
			String filetype = filetypes[filetypes.length - 1];
			vo.setFileid(((String) os[2]));
			vo.setFilename(filename);
			vo.setFilepath((String) os[1]);
			vo.setFilesize((String) os[0]);
			vo.setFiletype(filetype);
			// 电子发票附件不返回
			if(vo.getFilepath() != null && vo.getFilepath().startsWith("WEBBX_EINVOICE_")){
				continue;
			}
			filelist.add(vo);
		}
		return trangeBackMsg(filelist,billid,billtype);
	}

	@Override
	public byte[] downloadNC(String billid, String billpath) throws BusinessException {
		ByteArrayOutputStream out = null;
		try {
			BaseDAO dao = new BaseDAO();
			// When no path is given, the file's pk (passed as billid) is used to look up the
			// stored path first.
			if(StringUtil.isEmpty(billpath)){
				String sql = "select path from sm_pub_filesystem where pk=?";
				SQLParameter param = new SQLParameter();
				param.addParam(String.valueOf(billid));
				billpath = (String)dao.executeQuery(sql, param, new ColumnProcessor());
			}
			// The whole file is buffered in memory before it is returned as one byte array.
			out = new ByteArrayOutputStream();
			IFileSystemService service = NCLocator.getInstance().lookup(IFileSystemService.class);
			service.downLoadFile(billpath, out);
			out.flush();
            return out.toByteArray();
		} catch (IOException e) {
			// Only the message of the IOException is carried over into the BusinessException.
			throw new BusinessException(e.getMessage());
		}finally{
			if(out != null){
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Every call reports tranflag "0" with a success description, whatever the list holds. For
	 * example, an empty list gives data = {filelist: []}, and each entry maps filename, filesize,
	 * filetype, filepath and fileid as string values.
	 */
	protected Map<String,Object> trangeBackMsg(ArrayList<NCMAFileVO> list ,String billid,String billtype){
		List<Map<String, String>> mapList = new ArrayList<Map<String,String>>();
		Map<String, List<Map<String,String>>> listMap = new HashMap<String, List<Map<String,String>>>();
		Map<String, Object> billMap = new HashMap<String, Object>();
		billMap.put("tranflag", "0");
		billMap.put("description", "处理成功");
		billMap.put("billid", billid);
		billMap.put("billtype", billtype);
		for (int i = 0; i < list.size(); i++) {
			NCMAFileVO vo = list.get(i);
			Map<String, String> map = new HashMap<String, String>();
			map.put("filename", vo.getFilename());
			map.put("filesize", vo.getFilesize());
			map.put("filetype", vo.getFiletype());
			map.put("filepath", vo.getFilepath());
			map.put("fileid", vo.getFileid());
			mapList.add(map);
		}
		listMap.put("filelist", mapList);
		billMap.put("data", listMap);
		return billMap;
	}

}
