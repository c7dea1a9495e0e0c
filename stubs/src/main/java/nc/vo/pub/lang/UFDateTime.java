// Stand-in for the host application server: a date and time, written as yyyy-MM-dd HH:mm:ss.
package nc.vo.pub.lang;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UFDateTime implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String text;

	public UFDateTime() {
		this(System.currentTimeMillis());
	}

	public UFDateTime(long millis) {
		text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
	}

	/** Text of the form yyyy-MM-dd HH:mm:ss; a longer text is cut to that. */
	public UFDateTime(String value) {
		text = value.length() > 19 ? value.substring(0, 19) : value;
	}

	public String toString() {
		return text;
	}
}
