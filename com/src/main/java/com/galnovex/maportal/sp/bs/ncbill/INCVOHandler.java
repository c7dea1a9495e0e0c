package com.galnovex.maportal.sp.bs.ncbill;

import java.util.HashMap;

import nc.ui.pub.print.IDataSource;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.PfUtilWorkFlowVO;

/**
 * 一个单据如果每个接口实现都不一样则实现此方法
 *
 */
public interface INCVOHandler {

    /**
     * 处理VO
     * @param vo
     * @return
     */
    public AggregatedValueObject processAgg(AggregatedValueObject vo,String checkman,String billtype) throws BusinessException;

    /**
     * 处理单据类型
     * @param billtype
     * @param vo
     * @param billid	单据ID
     * @param printTempletid 模板Id
     * @return
     */
    public Object processHtml(String billtype, AggregatedValueObject vo, String billid, String user, String printTempletid) throws BusinessException;


    /**
     * 处理单据类型
     * @param billtype
     * @param vo
     * @param billid	单据ID
     * @param printTempletid 模板Id
     * @return
     */
    public Object processHtml(String billtype, AggregatedValueObject vo, String billid, String user, String printTempletid,IDataSource ds) throws BusinessException;

    /**
     * 做反射调用NC工作流参数处理
     * @param billtype
     * @param billid
     * @param user
     * @return
     */
    public HashMap<String,Object> approveBillParam(String billtype, String billid,String user)throws BusinessException;

    /**
     * 处理在执行审批前的一些需要，此处是对VO的处理
     * @param billtype
     * @param billid
     * @param user
     * @param vo
     * @throws BusinessException
     */
    public void beforeApproveBill(String billtype, String billid,String user, AggregatedValueObject vo) throws BusinessException;


    /**
     * 查询对应billtype和billid的VO
     * @param billType
     * @param billid
     * @return
     * @throws BusinessException
     */
    public AggregatedValueObject queryAggVO(String billType, String billid) throws BusinessException;

    public void processApproveAgg(AggregatedValueObject vo, String checkman, String billtype, String billid) throws BusinessException;

    public void executeBusinessPlugin(AggregatedValueObject vo, PfUtilWorkFlowVO workflowvo, String billtype, String billid);

}
