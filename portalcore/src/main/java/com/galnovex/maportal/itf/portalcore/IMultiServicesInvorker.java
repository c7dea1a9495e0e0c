package com.galnovex.maportal.itf.portalcore;

import java.util.List;
import java.util.Map;

/**
 * ClassName:IMultiServicesInvorker
 * Function: 获取多个服务,供消息聚合管理服务类调用 
 *
 */
public interface IMultiServicesInvorker {
	/**
	 * 
	 * serviceName, 服务名计算方式,假如是同一个服务接口下的多个方法,则多个方法名字的serviceName都是相同的
	 * methodName,  根据方法定名
	 * parameterTypes 方法参数类型
	 * parameterValues 具体参数信息
	 * 以上4个参数与 methodName 下标相对应
	 */
	public List<Object> multiServicesInvorker(List<String> serviceName, List<List<String>> methodName,
			List<List<Class[]>> parameterTypes, List<List<Object[]>> parameterValues,List<Map> listMap) throws Exception;
}
