/*
 * Declares the mobile portal's service operations: registration, several login entry points, SMS
 * and random codes, token retrieval, app backup and recovery, app upgrade, uninstall, search and
 * registration, liveness checks, product catalogue sync and time-zone handling. Apart from
 * registerService, getEMMURL and the two getPortalCoreService overloads, each operation takes its
 * request as a single string and returns a typed response object. Every method declares
 * BusinessException for failures. The getPortalCoreService overloads instead return an
 * IPortalCoreService chosen from system and operation codes plus a RequestBoJson.
 */
package com.galnovex.maportal.itf.portalcore;

import com.galnovex.maportal.bs.portalcore.jsonobj.apply.RespRecoverJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.authen.RespAuthenJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.backup.BackRespJson;
import com.galnovex.maportal.bs.portalcore.jsonobj.delapp.RespDelJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.emm.ResEMMJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.ism.RespIsmJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.ismcommon.RespIsmCommonJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.login.RespLoginJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.random.RespRandomJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.regedit.RespRegeditJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.searchapp.RespSearchJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.token.RespTokenJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.updapp.RespUpdJSON;
import com.galnovex.maportal.bs.portalcore.jsonobj.videoauthen.RespJSON;
import com.galnovex.maportal.ms.portalcore.service.IPortalCoreService;
import com.galnovex.maportal.vo.portalcore.vo.IMVO;
import com.galnovex.maportal.vo.portalcore.vo.RequestBoJson;
import com.galnovex.maportal.vo.portalcore.vo.ResponseBoJson;

import nc.vo.pub.BusinessException;

public interface IMAPortalService {
	/*
	 * 移动门户注册接口
	 */
	RespRegeditJSON registerService() throws BusinessException;

	/*
	 * 判断原生或H5是否登陆
	 */
	ResponseBoJson checkMcloud(String data)throws BusinessException;

	/*
	 * 从第三方登录
	 */
	RespLoginJSON loginToOther(String data)  throws BusinessException;

	/**
	 * Takes a string and returns RespLoginJSON, as loginToOther and newLogin do, whereas
	 * loginPortalService, loginPortalService57 and loginToService return the generic
	 * ResponseBoJson instead.
	 */
	RespLoginJSON loginService(String data) throws BusinessException;

	RespLoginJSON newLogin(String body) throws BusinessException;

	/**
	 * Has the same signature as loginPortalService, so callers can tell the two apart only by the
	 * method name.
	 */
	ResponseBoJson loginPortalService57(String data) throws BusinessException;

	ResponseBoJson loginPortalService(String data) throws BusinessException;
	/*
	 * 获取移动EMM的地址
	 */
   ResEMMJSON getEMMURL() throws BusinessException;
	
	//恢复服务应用是否可用
   RespRecoverJSON applyQueryService(String data)throws BusinessException;
	//移动服务应用备份恢复各个接口 ,备份数据
	BackRespJson backAppDataService(String data)throws BusinessException;
	//获取恢复数据
	com.galnovex.maportal.bs.portalcore.jsonobj.recover.RespRecoverJSON recoverAppDataService(String data)throws BusinessException;
	//获取token
	RespTokenJSON retonkenService(String data)throws BusinessException;
	//发送短信接口
	RespLoginJSON sendMsgService(String data)throws BusinessException;
	//获取随机码接口
	RespRandomJSON randomService(String data)throws BusinessException;
	//信金服务接口
	RespIsmJSON ismService(String data)throws BusinessException;
	//共用数据信金
	RespIsmCommonJSON ismCommonService(String data)throws BusinessException;
	//应用服务升级
	RespUpdJSON updappService(String data)throws BusinessException;
	//应用服务卸载
	RespDelJSON delappService(String data)throws BusinessException;
	//应用服务查询
	RespSearchJSON searchappService(String data)throws BusinessException;
	//应用服务注册
	RespAuthenJSON authenappService(String data)throws BusinessException;
	//活体检测
	RespJSON videoauthenService(String data)throws BusinessException;
	
	/**
	 * Unlike sendMsgService, which returns RespLoginJSON, this messaging call returns an IMVO.
	 */
	IMVO imSendMsgService(String data)throws BusinessException;
	//根据用户编码获取用户id
	RespLoginJSON getUseridByUcode(String data) throws BusinessException;
	//信息对接接口
	IPortalCoreService getPortalCoreService(String sysCode, String operateCode, RequestBoJson requestBoJson)throws BusinessException;
	/**
	 * In this overload operateCode comes after requestBoJson, and appname, systemCode and
	 * requestParamType are all Strings, so arguments passed in the wrong order still compile.
	 * Callers must match positions exactly: appname, systemCode, requestBoJson, operateCode,
	 * requestParamType.
	 */
	IPortalCoreService getPortalCoreService(String appname,String systemCode, RequestBoJson requestBoJson, String operateCode, String requestParamType)  throws BusinessException;

	//产品目录同步接口
	ResponseBoJson syncmaportalproduct(String data)throws BusinessException;

	/**
	 * 供其他渠道的包进行登录处理
	 * @param data
	 * @return
	 * @throws BusinessException
	 */
	ResponseBoJson loginToService(String data)throws BusinessException;

	/**
	 * 根据不同时区处理时间
	 * @param data
	 * @return
	 * @throws BusinessException
	 */
	ResponseBoJson getPhoneTimeStd(String data) throws BusinessException;
}
