/*
 * Drives the health-check servlet over real HTTP. serve sets the AES key property, starts the host
 * on a free port, builds the servlet URL and writes one product version row. Each test posts a
 * JSON body with tenantid and token headers and reads the JSON reply. A valid token is the tenant
 * id encrypted with KEY, so a token made for another tenant or a missing token must be refused.
 */
package nc.bs.framework.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galnovex.maportal.test.HostDb;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import nc.bs.framework.server.HostStart;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class U8CHealthCheckServletTest {
	private static Server server;
	private static String url;
	/**
	 * 32 ASCII characters give 32 key bytes, an AES-256 key, used both for the server property and
	 * by token().
	 */
	private static final String KEY = "A_TEST_KEY_OF_32_CHARACTERS_AES!";

	@BeforeClass
	public static void serve() throws Exception {
		// Set before the server starts and cleared in stop, so it is in place for every request in
		// the class.
		System.setProperty("nc.healthcheck.aeskey", KEY);
		// Port 0 lets Jetty pick a free port, so the real port is read back from the first
		// connector on the next line.
		server = HostStart.start(0);
		url = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/service/U8CHealthCheckServlet";
		// The sysversion check below expects exactly this version string.
		HostDb.exec("insert into sm_product_version (productcode, version) values ('10', 'V5.7-health')");
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
		System.clearProperty("nc.healthcheck.aeskey");
	}

	@Test
	public void answersTheRequestedChecks() throws Exception {
		// license is false here, and the last assertion shows that a check turned off leaves no
		// entry in datas.
		JSONObject reply = post("t1", token("t1"), "{\"system\":true,\"database\":true,\"sysversion\":true,\"license\":false}");
		assertEquals(0, reply.getIntValue("status"));
		JSONObject datas = reply.getJSONObject("datas");
		assertEquals(true, datas.getJSONObject("system").getBoolean("status"));
		assertEquals(true, datas.getJSONObject("database").getBoolean("status"));
		assertEquals("V5.7-health", datas.getJSONObject("sysversion").getString("msg"));
		assertFalse(datas.containsKey("license"));
	}

	@Test
	public void refusesBadRequests() throws Exception {
		// With no token header the reply carries the invalid-parameter message.
		assertEquals("参数不合法", post("t1", null, "{\"system\":true}").getString("msg"));
		// A token encrypted from t2 does not match tenantid t1, so the token is rejected.
		assertEquals("token不合法", post("t1", token("t2"), "{\"system\":true}").getString("msg"));
		// An empty body is refused with status 1 before any check runs.
		JSONObject empty = post("t1", token("t1"), "");
		assertEquals(1, empty.getIntValue("status"));
		assertEquals("请求体参数为空", empty.getString("msg"));
	}

	private static String token(String tenantid) throws Exception {
		// ECB with PKCS5 padding and no IV, so the same tenant id always gives the same token.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
		return Base64.getEncoder().encodeToString(cipher.doFinal(tenantid.getBytes(StandardCharsets.UTF_8)));
	}

	private static JSONObject post(String tenantid, String token, String body) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("tenantid", tenantid);
		// The header is left out entirely when token is null; the refusal test relies on this.
		if (token != null) {
			con.setRequestProperty("token", token);
		}
		// Closing the stream finishes the request body before the reply is read.
		try (OutputStream out = con.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		// getInputStream throws for an HTTP error status, so the refusals asserted above must come
		// back as JSON with a success status.
		return JSON.parseObject(new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
	}
}
