/*
 * String constants for building request URLs. Each base URL comes in a test form and a production
 * form. The path constants begin with a slash and have no host, so a base URL has to go in front
 * of them.
 */
package nc.vo.mobile.approve.isv;

public class ISVRequestUrl {
	public static final String MSGBASEURL_TEST = "https://web-test.example/mapprove/V36/#/approve/approveDetail";
	public static final String MSGBASEURL_PROD = "https://web.example/mapprove/V36/#/approve/approveDetail";

	public static final String APIBASEURL_TEST = "https://api-test.example";
	public static final String APIBASEURL_PROD = "https://api.example";

	/**
	 * These four paths share one prefix and differ only in the last segment.
	 */
	public static final String addtodo_url = "/app/isv/todo/addtodo";
	public static final String updatetodo_url = "/app/isv/todo/updatetodo";
	public static final String deltodo_url = "/app/isv/todo/deltodo";
	public static final String notifyShare_url = "/app/isv/todo/notifyShare";

	public static final String MOBILE_APP_DOMAIL_TEST = "https://api-test.example";
	public static final String MOBILE_APP_DOMAIL_PROD = "https://api.example";
	/**
	 * A path only, with no host, unlike the two MOBILE_APP_DOMAIL values above it.
	 */
	public static final String MOBILE_APP_MOBILESIGN = "/diwork/isv/login/mobilesign/Yonzone/V32";
}
