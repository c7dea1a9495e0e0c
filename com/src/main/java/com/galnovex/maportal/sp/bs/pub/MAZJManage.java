/*
 * Computes and stores a summary text for each bill in mobile approval. SaveMemo looks up a formula
 * expression configured for the bill type, fills its h_/t_ variables from the header of the
 * aggregated bill held in the workflow task, and evaluates it. It passes the result to
 * saveMemoData, which updates or inserts one memo row keyed by bill id and bill type. Every
 * database call goes through one shared static BaseDAO.
 */
package com.galnovex.maportal.sp.bs.pub;

import com.galnovex.maportal.sp.bs.merp.NCMABillMemoVO;

import java.util.Collection;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.logging.Logger;
import nc.bs.pub.formulaparse.FormulaParse;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.formulaset.FormulaParseFather;
import nc.vo.pub.formulaset.VarryVO;
import nc.vo.wfengine.pub.WFTask;

import org.jfree.util.Log;

public class MAZJManage {
	private static BaseDAO dao = new BaseDAO();
	
	/**
	 * 移动审批保存摘要字段
	 * @param task
	 */
	public static void SaveMemo(WFTask task)throws BusinessException{
		try{
			String vexpress = getVexpress(task.getBillType());
			// A null or blank expression means the bill type has no configured summary, so nothing
			// is stored.
			if(vexpress==null||"".equals(vexpress.trim())){
				return;
			}
			// Without a bill object there is nothing to fill the variables from, so nothing is
			// stored.
			if(task.getInObject()==null){
				return ;
			}
			
			AggregatedValueObject aggvo = null;
			// If the bill object is not an aggregated bill, aggvo stays null and no variable gets
			// a value, yet the formula is still evaluated and its result saved.
			if(task.getInObject() instanceof AggregatedValueObject){
				aggvo = (AggregatedValueObject) task.getInObject();
			} 
			FormulaParseFather fmt = new FormulaParse();
			fmt.setExpress(vexpress);
			VarryVO vavo = fmt.getVarry();
			for(String vari:vavo.getVarry()){
				// A variable starting with h_ or t_, in any case, takes the header attribute named
				// by the rest of it. For example, "h_vbillcode" reads "vbillcode". Other variables,
				// and these when the task holds no aggregated bill, get no value here.
				if(aggvo!=null&&(vari.toLowerCase().startsWith("h_")||vari.toLowerCase().startsWith("t_"))){
					fmt.addVariable(vari, aggvo.getParentVO().getAttributeValue(vari.substring(2, vari.length())));
				}
			}
			String value = fmt.getValue();
			//保存数据
			NCMABillMemoVO memovo = new NCMABillMemoVO();
			memovo.setBillid(task.getBillID());
			memovo.setBilltype(task.getBillType());
			memovo.setMemo(value);
			saveMemoData(memovo);
		}catch(BusinessException e){
			// Only BusinessException is caught here; it is logged and SaveMemo returns normally,
			// so callers do not see these failures.
			Logger.error("移动审批保存摘要字段失败"+e.getMessage(),e);
		}
		
		
	}
	
	/**
	 * Finds the expression of the print variable MA_ZY in the print template whose code is PAD_
	 * plus the bill type; for example, bill type X1 gives template code PAD_X1. ColumnProcessor
	 * yields the first column of the first row, so with several matches only one is used. A query
	 * failure returns null, which SaveMemo treats as no expression.
	 */
	private static String getVexpress(String pk_billtype){
		//MA_ZY
		String sql = " select pub_print_variable.vexpress from pub_print_variable ,pub_print_template where " 
		+" pub_print_variable.ctemplateid= pub_print_template.ctemplateid "
		+" and  pub_print_variable.vvariablename='MA_ZY'" 
		+" and pub_print_template.vtemplatecode =?";
		SQLParameter param = new SQLParameter();
		param.addParam("PAD_"+pk_billtype);
		try{
			return (String) dao.executeQuery(sql, param, new ColumnProcessor());
		}catch(DAOException e){
			Log.error("移动审批保存摘要字段失败",e);
			e.printStackTrace();
			return null;
		}
		
	}
	
	/**
	 * Upserts by bill id and bill type. When rows match, only the memo column of the first one is
	 * overwritten; otherwise the new record is inserted whole. String.valueOf turns a null id or
	 * type into the text "null", which then serves as the key value.
	 */
	private static void saveMemoData(NCMABillMemoVO memovo)throws BusinessException{
		String condition = "billid=? and billtype=?";
		SQLParameter param = new SQLParameter();
		param.addParam(String.valueOf(memovo.getBillid()));
		param.addParam(String.valueOf(memovo.getBilltype()));
		Collection cc = dao.retrieveByClause(NCMABillMemoVO.class, condition, param);
		if(cc.size()>0){
			NCMABillMemoVO devo = (NCMABillMemoVO) cc.iterator().next();
			devo.setMemo(memovo.getMemo());
			dao.updateVO(devo,new String[]{"memo"});
		}else{
			dao.insertVO(memovo);
		}
	}
	
}
