/*
 * Loads a bill's aggregated value object for mobile viewing. fetchBillVO tries the bill tool and
 * then the workflow config service. On any failure it rebuilds the bill in getAggVO from the
 * cached header and body table metadata, querying each table by key through queryVO. The result is
 * then passed to MABillTool.processAggVO with the checking user.
 */
package com.galnovex.maportal.sp.bs.util;

import com.galnovex.maportal.sp.bs.ncbill.MABillTool;
import com.galnovex.maportal.sp.bs.pubctl.NCBusinessException;

import java.lang.reflect.Array;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.itf.uap.pf.IPFConfig;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.vo.pf.changeui02.VotableVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

public class PadQueryDMO {


	public AggregatedValueObject fetchBillVO(String billType, String billId, String checkman) throws Exception {
	    AggregatedValueObject billVO = null;
	    try {
	      billVO = MABillTool.queryAggVO(billType, billId);
	      if (billVO == null) {
	    	  IPFConfig bsConfig = (IPFConfig)NCLocator.getInstance().lookup(IPFConfig.class.getName());
	        billVO = bsConfig.queryBillDataVO_RequiresNew(billType, billId);

	        // Throwing here routes this case into the catch block, so the metadata-driven fallback
	        // is tried as well.
	        if (billVO == null) {
	          throw new BusinessException("查询单据VO为空！");
	        }
	      }
	    } catch (Exception e) {
	      Logger.error("移动审批查看单据详情：", e);
		  billVO = getAggVO(billType, billId);
	    }
	    // Null reaches here only when getAggVO finds neither header nor body metadata, and an
	    // exception from getAggVO propagates to the caller.
	    if (billVO != null) {
	      billVO = MABillTool.processAggVO(billVO, billType, checkman);
	    }

	    return billVO;
	  }

	public Object queryVO(Class className, String table, String pk, String value) throws Exception {
	    PersistenceManager manager = null;
	    List list = null;
	    try {
	      manager = PersistenceManager.getInstance();
	      JdbcSession session = manager.getJdbcSession();
	      // Only the value is bound as a parameter, while the table and key column are
	      // concatenated into the SQL as given by the caller.
	      String condition = pk + "=?";
	      BeanListProcessor processor = new BeanListProcessor(className);
	      StringBuffer buffer = new StringBuffer();
	      buffer.append("SELECT * FROM ").append(table);
	      buffer.append(" WHERE ").append(condition);
	      SQLParameter param = new SQLParameter();
	      param.addParam(value.trim());
	      // BeanListProcessor maps each row onto a new instance of the given class, so the result
	      // is a possibly empty list of those beans.
	      list = (List)session.executeQuery(buffer.toString(), param, processor);
	    } finally {
	      if (manager != null) {
	        manager.release();
	      }
	    }
	    return list;
	  }

	private AggregatedValueObject getAggVO(String billtype, String billId) throws BusinessException{
	    try {
	        AggregatedValueObject billVO = null;
	        // The boolean selects the header (true) or body (false) table metadata of the bill
	        // type.
	        VotableVO htablevo = PfDataCache.getBillTypeToVO(billtype, true);
	        VotableVO btablevo = PfDataCache.getBillTypeToVO(billtype, false);
	        //主表
	        if (htablevo != null) {
	          if ((htablevo.getBillvo() == null) || ("".equals(htablevo.getBillvo()))) {
	            throw new BusinessException("主表查找单据VO类为空！");
	          }
	          billVO = (AggregatedValueObject)Class.forName(htablevo.getBillvo()).newInstance();
	          //反射查询数据库
	          List ls = (List)queryVO(Class.forName(htablevo.getHeaditemvo()), htablevo.getVotable(), htablevo.getPkfield(), billId);
	          if ((ls == null) || (ls.size() <= 0))
	        	  throw new NCBusinessException("查询主表单据为空");
	          CircularlyAccessibleValueObject headvo = (CircularlyAccessibleValueObject)ls.get(0);
		          // Only the first header row is used, and its key attribute is set to the
		          // requested id.
		          headvo.setAttributeValue(htablevo.getPkfield(), billId);
		          billVO.setParentVO(headvo);
	        }
	        //子表
	        if (btablevo != null) {
	        	  // The aggregate class comes from the body metadata only when no header metadata
	        	  // exists.
	        	  if (billVO == null) {
	        		  if ((btablevo.getBillvo() == null) || ("".equals(btablevo.getBillvo()))) {
	        			  throw new BusinessException("子表查找单据VO类为空！");
	        		  }
	        		  billVO = (AggregatedValueObject)Class.forName(btablevo.getBillvo()).newInstance();
	        	  }
	        	  //反射查询数据库
	        	  List bodyls = (List)queryVO(Class.forName(btablevo.getHeaditemvo()), btablevo.getVotable(), btablevo.getPkfield(), billId);
	        	  if (bodyls != null) {
	        		  // Array.newInstance gives a zero-length array of the row class, so toArray
	        		  // returns an array of that type, which the cast requires.
	        		  CircularlyAccessibleValueObject[] items = (CircularlyAccessibleValueObject[])bodyls.toArray((CircularlyAccessibleValueObject[])Array.newInstance(Class.forName(btablevo.getHeaditemvo()), 0));
	        		  billVO.setChildrenVO(items);
	        	  }
	          }

	        return billVO;
	      } catch (Exception e) {
	        Logger.error(e);
	      throw new BusinessException("流程平台：无法实例化单据VO类" + e.getMessage());
	      }

	}
}
