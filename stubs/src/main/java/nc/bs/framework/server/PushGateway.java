// Stand-in for the host application server: the mobile message server that push notices are posted to. It takes a gzip
// JSON POST, prints the JSON, keeps it for whoever watches, and answers in gzip.
package nc.bs.framework.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class PushGateway extends HttpServlet {
	private static final long serialVersionUID = 1L;
	public static final BlockingQueue<String> RECEIVED = new LinkedBlockingQueue<String>();

	/** Serves the gateway on the port (setting nc.gateway.port, default 8091) until stopped. */
	public static Server start(int port) throws Exception {
		Server server = new Server(port);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new PushGateway()), "/*");
		server.setHandler(context);
		server.start();
		return server;
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = new GZIPInputStream(request.getInputStream())) {
			in.transferTo(body);
		}
		String json = body.toString(StandardCharsets.UTF_8);
		System.out.println("push gateway received (domain " + request.getHeader("domain") + "): " + json);
		RECEIVED.add(json);
		response.setContentType("application/gzip");
		try (OutputStream out = new GZIPOutputStream(response.getOutputStream())) {
			out.write("{\"flag\":\"0\",\"desc\":\"received\"}".getBytes(StandardCharsets.UTF_8));
		}
	}
}
