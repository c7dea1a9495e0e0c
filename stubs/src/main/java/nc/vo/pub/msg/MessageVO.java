// Stand-in for the host application server: message texts. This host has no translations: a note is shown as written.
package nc.vo.pub.msg;

public class MessageVO {
	public static String getMessageNoteAfterI18N(String note) {
		return note;
	}
}
