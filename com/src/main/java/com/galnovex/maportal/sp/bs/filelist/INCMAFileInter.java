package com.galnovex.maportal.sp.bs.filelist;

import java.util.Map;

import nc.vo.pub.BusinessException;

public interface INCMAFileInter {

	/**
	 * MA移动用单据附件数量查询
	 * 
	 * @param billid 单据主键
	 * @param billtype 单据类型
	 */
	public int getBillFileCount(String billid, String billtype) throws BusinessException;

	/**
	 * MA移动用单据附件List查询
	 * 
	 * @param billId 单据主键
	 * @param billType 单据类型
	 */
	public Map<String, Object> getBillFileList(String billId, String billType) throws BusinessException;
	
	/**
	 * MA移动用单据附件下载
	 * 
	 * @param fileid 附件主键
	 * @param filepath 附件路径，为空时按附件主键查询
	 */
	public byte[] downloadNC(String fileid,String filepath) throws BusinessException;
}
