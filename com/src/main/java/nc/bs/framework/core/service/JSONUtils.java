package nc.bs.framework.core.service;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * JSON text to and from maps and beans, on fastjson.
 */
public class JSONUtils {

  public static Map<String, Object> jsonToObjMap(String json) {
    return JSON.parseObject(json);
  }

  public static String objectToJson(Object obj) {
    return JSON.toJSONString(obj);
  }
}
