// Stand-in for the host application server: what the host's client holds after login: user and company, logon date, account
// year, month and period with its dates, language and debug flag.
package nc.ui.pub;

import nc.vo.bd.CorpVO;
import nc.vo.pub.lang.UFDate;
import nc.vo.sm.UserVO;

public class ClientEnvironment {
	private static final ClientEnvironment INSTANCE = new ClientEnvironment();
	private UserVO user;
	private CorpVO corporation;
	private UFDate date;
	private String accountYear;
	private String accountMonth;
	private String accountPeriod;
	private UFDate startDateOfAccountPeriod;
	private UFDate endDateOfAccountPeriod;
	private String language;
	private boolean inDebug;

	public static ClientEnvironment getInstance() {
		return INSTANCE;
	}

	/** Called by the login: the period runs from the first to the last day of the month. */
	public void login(UserVO user, CorpVO corporation, UFDate date, String language, boolean inDebug) {
		this.user = user;
		this.corporation = corporation;
		this.date = date;
		this.accountYear = date.toString().substring(0, 4);
		this.accountMonth = date.toString().substring(5, 7);
		this.accountPeriod = accountYear + "-" + accountMonth;
		java.time.LocalDate day = java.time.LocalDate.parse(date.toString());
		this.startDateOfAccountPeriod = new UFDate(day.withDayOfMonth(1).toString());
		this.endDateOfAccountPeriod = new UFDate(day.withDayOfMonth(day.lengthOfMonth()).toString());
		this.language = language;
		this.inDebug = inDebug;
	}

	public UserVO getUser() {
		return user;
	}

	public CorpVO getCorporation() {
		return corporation;
	}

	public UFDate getDate() {
		return date;
	}

	public String getAccountYear() {
		return accountYear;
	}

	public String getAccountMonth() {
		return accountMonth;
	}

	public String getAccountPeriod() {
		return accountPeriod;
	}

	public UFDate getStartDateOfAccountPeriod() {
		return startDateOfAccountPeriod;
	}

	public UFDate getEndDateOfAccountPeriod() {
		return endDateOfAccountPeriod;
	}

	public String getLanguage() {
		return language;
	}

	public boolean isInDebug() {
		return inDebug;
	}
}
