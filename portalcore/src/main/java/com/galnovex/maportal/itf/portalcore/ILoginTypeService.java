/*
 * Contract for one login variant that turns a ParamVO into a string result or throws
 * BusinessException.
 */
package com.galnovex.maportal.itf.portalcore;

import com.galnovex.maportal.bs.portalcore.jsonobj.login.ParamVO;

import nc.vo.pub.BusinessException;

/**
 * 
 * @ClassName: ILoginTypeService
 * @Description: 多种参数登录扩展类特定类
 *
 */
public interface ILoginTypeService {

	public String login(ParamVO vo) throws BusinessException;

}
