/*
 * Exercises small helpers in turn: a JSON round trip and key lookup through JsonUtils, and its
 * BusinessException on malformed text. It then turns query rows into JSON objects, sets, reads and
 * deletes a cache key, and builds a ClientLink from the session that ClientEnvironment holds after
 * login.
 */
package nc.pub.ma.roster.tool;

import static org.junit.Assert.*;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.galnovex.maportal.sp.bs.merp.NCMERPPFVO;

import nc.itf.approve.mobile.WarningExceptionDataCache;
import nc.itf.bd.psn.util.JsonArrayResultSetProcessor;
import nc.jdbc.framework.PersistenceManager;
import nc.ui.pub.ClientEnvironment;
import nc.vo.bd.CorpVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDate;
import nc.vo.scm.pub.session.ClientLink;
import nc.vo.sm.UserVO;

/** JSON helpers, the data cache and the client session snapshot. */
public class HelpersTest {
	/**
	 * JUnit 4 makes a new test instance per method, so each test gets a fresh JsonUtils.
	 */
	private final JsonUtils<NCMERPPFVO, NCMERPPFVO> json = new JsonUtils<NCMERPPFVO, NCMERPPFVO>();

	@Test
	public void jsonRoundTripAndKey() throws Exception {
		NCMERPPFVO vo = new NCMERPPFVO();
		// The non-ASCII user id checks that the text survives serialising and parsing unchanged.
		vo.setUserid("h5用户");
		vo.setDatetype(3);
		NCMERPPFVO back = json.StringToObj(json.objToString(vo), NCMERPPFVO.class);
		assertEquals("h5用户 3", back.getUserid() + " " + back.getDatetype());
		// getParamValue reads the top-level key k, giving v.
		assertEquals("v", json.getParamValue("{\"k\":\"v\"}", "k"));
	}

	@Test
	public void malformedJsonThrowsBusinessException() {
		// fail() throws AssertionError, not BusinessException, so it is not swallowed by the empty
		// catch; reaching the catch is the pass.
		try {
			json.StringToObj("{bad", NCMERPPFVO.class);
			fail();
		} catch (BusinessException e) {
		}
		try {
			json.getParamValue("{bad", "k");
			fail();
		} catch (BusinessException e) {
		}
	}

	@Test
	public void rowsBecomeJsonObjects() throws Exception {
		PersistenceManager persist = PersistenceManager.getInstance();
		try {
			// Gives rows ('a', NULL) and ('b', 'c'), ordered by the first column, under the
			// mixed-case names Col_A and COL_B.
			JSONArray rows = (JSONArray) persist.getJdbcSession().executeQuery("select 'a' as Col_A, cast(null as varchar) as COL_B union all select 'b', 'c' order by 1",
					new JsonArrayResultSetProcessor());
			// Keys are read in lower case, so the processor must lower-case column names. The
			// expected double space shows that NULL comes back as an empty string: a null would
			// print as the text null.
			assertEquals("2 a  b c", rows.size() + " " + rows.getJSONObject(0).getString("col_a") + " " + rows.getJSONObject(0).getString("col_b")
					+ " " + rows.getJSONObject(1).getString("col_a") + " " + rows.getJSONObject(1).getString("col_b"));
		} finally {
			// Runs in finally, so the session is released even when an assertion fails.
			persist.release();
		}
	}

	@Test
	public void cacheSetGetDelete() {
		WarningExceptionDataCache.setCache("h5key", "v");
		assertEquals("v", WarningExceptionDataCache.getCache("h5key"));
		WarningExceptionDataCache.delCache("h5key");
		// After delCache the key gives null, not a stale value.
		assertNull(WarningExceptionDataCache.getCache("h5key"));
	}

	@Test
	public void clientLinkFromEnvironment() {
		UserVO user = new UserVO();
		user.setPrimaryKey("h5usr");
		CorpVO corp = new CorpVO();
		corp.setPrimaryKey("h5corp");
		// Logs in with the user and company keys, a February business date in a leap year,
		// language zh and the flag true, which the link reports as isRunOnVA.
		ClientEnvironment.getInstance().login(user, corp, new UFDate("2024-02-10"), "zh", true);
		ClientLink link = new ClientLink(ClientEnvironment.getInstance());
		// Year, month and period come from the logon date. The period runs from the first day of
		// that month to its last, which is the 29th in a leap-year February.
		assertEquals("h5usr h5corp 2024-02-10 2024 02 2024-02 2024-02-01 2024-02-29 zh true", link.getUser() + " " + link.getCorp() + " "
				+ link.getLogonDate() + " " + link.getAccountYear() + " " + link.getAccountMonth() + " " + link.getAccountPeriod() + " "
				+ link.getStartDateOfAccountPeriod() + " " + link.getEndDateOfAccountPeriod() + " " + link.getCurrentLanguage() + " " + link.isRunOnVA());
	}
}
