/*
 * Overrides only the approval-parameter hook of NCVOHandler and builds the argument map from the
 * current invocation context. The billtype, billid and user arguments are ignored.
 */
package com.galnovex.maportal.sp.bs.ncbill;

import java.util.HashMap;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDate;

/**
 * 抽检单处理
 *
 */
public class CheckbillVOhandler extends NCVOHandler {

    @Override
    public HashMap<String,Object> approveBillParam(String billtype, String billid, String user) throws BusinessException{
        HashMap<String,Object> eParam = new HashMap<String, Object>();
        HashMap<String,Object> param = new HashMap<String, Object>();


        Object pk_user = InvocationInfoProxy.getInstance().getUserCode();
        Object pk_corp = InvocationInfoProxy.getInstance().getCorpCode();
        // getDate() is parsed as a millisecond count for UFDate, so a non-numeric value throws
        // NumberFormatException.
        Object date = new UFDate(Long.parseLong(InvocationInfoProxy.getInstance().getDate()));

        Object[] o = { pk_user,date,pk_corp};
        Object[] oo = { o };
        // The result has the shape {eParam: {userObjAry: [[userCode, date, corpCode]]}}, with
        // exactly one inner array in that order.
        eParam.put("userObjAry", oo);

        param.put("eParam", eParam);
        return param;
    }
}
