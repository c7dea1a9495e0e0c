/*
 * JSON helper: StringToObj and objToString convert with Jackson, and getParamValue reads one key
 * through Jettison. Each failure is logged and rethrown as a BusinessException with a fixed
 * message.
 */
package nc.pub.ma.roster.tool;

import nc.bs.logging.Logger;
import nc.vo.pub.BusinessException;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class JsonUtils<K, T> {
	/**
	 * Static, so every instance shares one mapper, whatever K and T are.
	 */
	private static ObjectMapper  uf_mapper = new ObjectMapper();

	@SuppressWarnings("unchecked")
	public T StringToObj(String json, Class<T> cls) throws BusinessException {
		try {
			return uf_mapper.readValue(json, cls);
		} catch (Exception e) {
			Logger.error("Json字符串转换成对象异常."+e.getMessage(),e);
			throw new BusinessException("Json字符串转换成对象异常");
		}
	}

	public String objToString(K obj) throws BusinessException {
		try {
			String retJson=uf_mapper.writeValueAsString(obj);
			// The full reply JSON is logged at debug level before it is returned.
			Logger.debug("MA采集返回数据"+retJson);
			return retJson;
		} catch (Exception e) {
			Logger.error("对象转换成Json字符串异常."+e.getMessage(),e);
			throw new BusinessException("对象转换成Json字符串异常");
		}
	}
	@SuppressWarnings("deprecation")
	public String getParamValue(String json,String key) throws BusinessException{
		try {
			JSONObject jo=new JSONObject(json);
			// getString throws JSONException on a missing key. That becomes a BusinessException
			// naming the key.
			return jo.getString(key);
		} catch (JSONException e) { 
			Logger.error("对象转换成Json字符串【"+key+"】异常"+e.getMessage());
			throw new BusinessException("对象转换成Json字符串【"+key+"】异常"+e.getMessage());
		}
	}
}
