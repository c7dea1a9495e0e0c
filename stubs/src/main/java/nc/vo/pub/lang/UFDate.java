// Stand-in for the host application server: a calendar date, written as yyyy-MM-dd.
package nc.vo.pub.lang;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UFDate implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String text;

	public UFDate(long millis) {
		text = new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
	}

	public UFDate(String value) {
		text = value.length() > 10 ? value.substring(0, 10) : value;
	}

	public String toString() {
		return text;
	}
}
