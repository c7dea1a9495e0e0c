// Stand-in for the host application server: string helpers.
package nc.vo.jcom.lang;

public class StringUtil {
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
