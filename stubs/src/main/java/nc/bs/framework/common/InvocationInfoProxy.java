// Stand-in for the host application server: what the host knows of the current call: user code, company code, and business date as
// milliseconds text. The host sets them per call, on the calling thread.
package nc.bs.framework.common;

public class InvocationInfoProxy {
	private static final ThreadLocal<InvocationInfoProxy> CURRENT = ThreadLocal.withInitial(InvocationInfoProxy::new);
	private String userCode;
	private String corpCode;
	private String date = String.valueOf(System.currentTimeMillis());

	public static InvocationInfoProxy getInstance() {
		return CURRENT.get();
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getCorpCode() {
		return corpCode;
	}

	public void setCorpCode(String corpCode) {
		this.corpCode = corpCode;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
