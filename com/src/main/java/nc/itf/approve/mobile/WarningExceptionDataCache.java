/*
 * Process-wide static key-value store shared by all callers through a ConcurrentHashMap: reads of
 * absent keys return null, writes overwrite, and deletes of absent keys do nothing.
 */
package nc.itf.approve.mobile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WarningExceptionDataCache {

	// 缓存
	private static Map<String, Object> cache = new ConcurrentHashMap<String, Object>();

	public static Object getCache(String key) {
		return cache == null ? null : cache.get(key);
	}

	public static void setCache(String key, Object value) {
		if (cache == null) {
			cache = new ConcurrentHashMap<String, Object>();
		}
		// ConcurrentHashMap rejects nulls, so a null key or value throws NullPointerException.
		cache.put(key, value);
	}

	public static void delCache(String key){
		if (cache == null) {
			return;
		}
		cache.remove(key);
	}
}
