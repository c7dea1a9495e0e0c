/*
 * Runs a Jetty server whose one servlet echoes a posted body with "回:" in front. It does so
 * through MerpZIP on /zip and through HttpDataTranf on any other path. The client gzips the
 * request and gunzips the reply, so both helpers are checked on compressed bodies both ways.
 */
package com.galnovex.maportal.sp.bs.util;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import nc.pub.ma.roster.tool.HttpDataTranf;
import nc.vo.pub.BusinessException;

/** Gzip request and response bodies through a servlet served by Jetty. */
public class GzipTransferTest {
	/**
	 * Mixes CJK text with space, +, & and =, which URL encoding changes.
	 */
	private static final String TEXT = "审批 同意 a+b&c=1";
	private static Server server;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system choose a free port, which post reads back from the connector.
		server = new Server(0);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new HttpServlet() {
			private static final long serialVersionUID = 1L;

			protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				try {
					if (req.getRequestURI().endsWith("/zip")) {
						MerpZIP.ZipStream(resp, "回:" + MerpZIP.UnzipStream(req));
					} else {
						HttpDataTranf.writeHttpData(resp, "回:" + HttpDataTranf.readerHttpData(req));
					}
				} catch (BusinessException e) {
					// doPost may only throw IOException here, so the BusinessException is wrapped.
					throw new IOException(e);
				}
			}
		}), "/*");
		server.setHandler(context);
		server.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static String post(String path, String body) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		con.setDoOutput(true);
		// Closing the gzip stream writes its trailer before the reply is read. Without that the
		// server would get a truncated body.
		try (OutputStream out = new GZIPOutputStream(con.getOutputStream())) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = new GZIPInputStream(con.getInputStream())) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void merpZipCarriesUrlEncodedText() throws Exception {
		// The body is URL-encoded before sending and the reply is decoded once, so both must
		// round-trip the text.
		String reply = post("/zip", URLEncoder.encode(TEXT, "UTF-8"));
		assertEquals("回:" + TEXT, URLDecoder.decode(reply, "UTF-8"));
	}

	@Test
	public void httpDataTranfCarriesPlainText() throws Exception {
		// Plain text, with no URL encoding, round-trips through HttpDataTranf.
		assertEquals("回:" + TEXT, post("/tranf", TEXT));
	}
}
