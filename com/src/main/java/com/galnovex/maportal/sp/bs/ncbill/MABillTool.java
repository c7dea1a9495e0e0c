/*
 * Static dispatcher that picks an INCVOHandler for a bill and forwards each call to it. The
 * handler class name comes from MERP_MOBILE_BUSICLASS rows chosen by TRANSTYPE. Types 02 and 04
 * are keyed by the lower-cased VO class name, 03 by the bill type code, and 01 by a #-separated
 * bill type list. Every call reads the table again and builds a new handler by reflection through
 * its no-arg constructor, so handlers keep no state between calls. Some methods fall back to
 * NCVOHandler when no row matches, while others return null or do nothing.
 */
package com.galnovex.maportal.sp.bs.ncbill;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.PfUtilWorkFlowVO;

/**
 * 用工具封装反射
 *
 */
public class MABillTool {

    /**
     * 处理VO，将MA付过来的VO先做一次处理后再返回
     * @param aggvo
     * @param billtype
     * @param checkman
     * @return
     * @throws Exception
     */
    public static AggregatedValueObject processAggVO(AggregatedValueObject aggvo,String billtype,String checkman)throws Exception{

        //根据VO将业务类转化，实现自定义业务;
        // 如果没有定义则去配置基础数据定义取否则用原来的;
        String classname = "com.galnovex.maportal.sp.bs.ncbill.NCVOHandler";
        // Fully qualified VO class name in lower case, so com.x.MyBillVO becomes com.x.mybillvo.
        // getBillVOclass then matches it against BILLTYPE ignoring case.
        String voname = aggvo.getClass().getName().toLowerCase().trim();
        String name = getBillVOclass(voname, "02");
        // A null or blank mapping keeps the default NCVOHandler.
        if(name != null && !"".equals(name.trim())){
            classname = name;
        }

        // The configured class needs a public no-arg constructor and must implement INCVOHandler.
        // Otherwise reflection or the cast throws, and the exception reaches the caller.
        INCVOHandler handler = (INCVOHandler)Class.forName(classname).newInstance();

        return handler.processAgg(aggvo, checkman, billtype);
    }

    /**
     * 处理单据HTML
     * 1.显示在移动办公平台上
     * 2.返回移动平台
     * @param aggvo 	主数据VO
     * @param billtype 	单据类型
     * @param checkman 登录的用户id
     * @return
     * @throws Exception
     */
    public static String processHtml(AggregatedValueObject aggvo,String billtype,String checkman,String billid, String printTempletid)throws Exception{

        //根据VO将业务类转化，实现自定义业务;
        // 如果没有定义则去配置基础数据定义取否则用原来的;
        String classname = "com.galnovex.maportal.sp.bs.ncbill.NCVOHandler";
        String voname = aggvo.getClass().getName().toLowerCase().trim();
        String name = getBillVOclass(voname, "02");
        if(name != null && !"".equals(name.trim())){
            classname = name;
        }

        INCVOHandler handler = (INCVOHandler)Class.forName(classname).newInstance();

        // The handler result is cast to String, so a handler that returns another type causes a
        // ClassCastException.
        return (String) handler.processHtml(billtype,aggvo, billid, checkman, printTempletid);
    }

    /**
     * 进行审核参数处理
     * @param aggvo
     * @param billtype
     * @param checkman
     * @return
     * @throws Exception
     */
    public static HashMap<String,Object> approveBillParam(AggregatedValueObject aggvo,String billtype,String checkman,String billid)throws Exception{

        String voname = aggvo.getClass().getName().toLowerCase().trim();
        String classname = getBillVOclass(voname, "02");
        // There is no default handler here, so with no 02 mapping the method returns null.
        if(classname != null && !"".equals(classname.trim())){
            INCVOHandler handler = (INCVOHandler)Class.forName(classname).newInstance();
            return handler.approveBillParam(billtype, billid, checkman);
        }else{
            return null;
        }
    }

    /**
     * 在执行审批操作前对VO进行处理
     * @param aggvo
     * @param billtype
     * @param checkman
     * @param billid
     * @throws Exception
     */
    public static void beforeApproveBill(AggregatedValueObject aggvo,String billtype,String checkman,String billid)throws Exception{
        String voname = aggvo.getClass().getName().toLowerCase().trim();
        String classname = getBillVOclass(voname, "02");
        // With no mapping, no handler is called and the VO is left as it is.
        if(classname != null && !"".equals(classname.trim())){
            INCVOHandler handler = (INCVOHandler)Class.forName(classname).newInstance();
            handler.beforeApproveBill(billtype, billid, checkman, aggvo);
        }
    }

    /**
     * 根据编码获得该单据的FILE
     * @param pk_billtype
     * @return
     * @throws BusinessException
     */
    @SuppressWarnings("unchecked")
    public static String getBillfileClass(String pk_billtype)throws BusinessException{
        BaseDAO dao = new BaseDAO();
        // BILLTYPE holds a #-separated list, so LIKE only narrows the candidates and the split
        // below demands an exact entry. For example, a row AB#CD with pk_billtype AB matches,
        // while A passes LIKE but is not in [AB, CD].
        String sql = "select VOTRANSFER_CLASS,BILLTYPE from MERP_MOBILE_BUSICLASS where TRANSTYPE='01' and BILLTYPE like ?";
        SQLParameter param = new SQLParameter();
        param.addParam("%" + pk_billtype + "%");
        ArrayList<Object[]> list = (ArrayList<Object[]>)dao.executeQuery(sql, param, new ArrayListProcessor());
        for(int i=0; i<  list.size(); i++){
            Object[] os = list.get(i);
            String pk_billtypes = (String)os[1];
            String[] filetypes = pk_billtypes.split("#");
            if(filetypes != null){
                List<String> list2 = Arrays.asList(filetypes);
                if(list2.contains(pk_billtype)){
                    // The first row in query order whose list contains the exact code wins.
                    return (String)os[0];
                }
            }
        }
        // Fallback file handler used when no row lists this bill type.
        return "com.galnovex.maportal.sp.bs.filelist.NCMABillFileHandler";
    }

    /**
     * 根据单据类型获取单据转化类
     * @param pk_billtype
     * @return
     * @throws BusinessException
     */
    @SuppressWarnings("unchecked")
    public static String getBillVOclass(String pk_billtype,String type)throws BusinessException{
        BaseDAO dao = new BaseDAO();
        // Loads every row of the given TRANSTYPE and does the matching in Java rather than in SQL.
        String sql = "select VOTRANSFER_CLASS,BILLTYPE from MERP_MOBILE_BUSICLASS where TRANSTYPE='"+type+"'";
        ArrayList<Object[]> list = (ArrayList<Object[]>)dao.executeQuery(sql, new ArrayListProcessor());
        if(list.size()>0){
            for(int i=0; i<  list.size(); i++){
                Object[] os = list.get(i);
                String billtype = (String)os[1];
                // The comparison ignores case on both sides, and the first matching row wins.
                if(pk_billtype.toLowerCase().equals(billtype.toLowerCase())){
                    return (String)os[0];
                }
            }
        }
        // null signals no mapping, and callers treat null and blank the same way.
        return null;
    }


    /**
     * 查询对应billtype和billid的VO
     * @param pk_billtype
     * @param billid
     * @return
     * @throws Exception
     */
    public static AggregatedValueObject queryAggVO(String pk_billtype,String billid)throws Exception{
        String classname = "com.galnovex.maportal.sp.bs.ncbill.NCVOHandler";
        // Keyed by bill type code rather than VO class, because no VO exists before this query.
        String name = getBillVOclass(pk_billtype, "03");
        if(name != null && !"".equals(name.trim())){
            classname = name;
        }

        INCVOHandler handler = (INCVOHandler)Class.forName(classname).newInstance();
        return handler.queryAggVO(pk_billtype, billid);
    }

    /**
     * 对AGGVO 进行处理返回
     * @param vo
     * @param checkman
     * @param billtype
     * @param billid
     * @throws Exception
     */
    public static void processApproveAgg(AggregatedValueObject vo, String checkman, String billtype, String billid) throws Exception {
        String classname = "com.galnovex.maportal.sp.bs.ncbill.NCVOHandler";
        // Also keyed by bill type code under 03, so it uses the same handler that queryAggVO picks
        // for this bill type.
        String name = getBillVOclass(billtype, "03");
        if(name != null && !"".equals(name.trim())){
            classname = name;
        }

        INCVOHandler handler = (INCVOHandler)Class.forName(classname).newInstance();
        handler.processApproveAgg(vo, checkman, billtype, billid);
    }

    /**
     * 执行动作记录日志完成之后继承执行的业务操作
     * @param vo
     * @param workflowvo
     * @param billtype
     * @param billid
     * @throws Exception
     */
    public static void executeBusinessPlugin(AggregatedValueObject vo, PfUtilWorkFlowVO workflowvo, String billtype, String billid) throws Exception {
        String voname = vo.getClass().getName().toLowerCase().trim();
        // Plugins use their own 04 mapping, and with none, nothing runs.
        String classname = getBillVOclass(voname, "04");
        if(classname != null && !"".equals(classname.trim())){
            INCVOHandler handler = (INCVOHandler)Class.forName(classname).newInstance();
            handler.executeBusinessPlugin(vo, workflowvo, billtype, billid);
        }
    }
}
