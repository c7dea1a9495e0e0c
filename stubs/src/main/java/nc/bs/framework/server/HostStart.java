// Stand-in for the host application server: the start. It opens the database (and loads the SQL file named by the setting
// nc.data.sql, when there is one), registers the services, starts the push gateway (nc.gateway.port,
// default 8091) and serves the project's servlet (nc.servlet.class) in Jetty on the port nc.port
// (default 8090) and the path nc.servlet.path (default /service/U8CHealthCheckServlet) until stopped.
package nc.bs.framework.server;

import java.io.FileReader;
import java.io.Reader;
import java.sql.Connection;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.h2.tools.RunScript;

import nc.jdbc.framework.PersistenceManager;

public class HostStart {

	public static Server start(int port) throws Exception {
		try (Connection con = PersistenceManager.openConnection()) {
			String data = System.getProperty("nc.data.sql");
			if (data != null && data.length() > 0) {
				try (Reader in = new FileReader(data, java.nio.charset.StandardCharsets.UTF_8)) {
					RunScript.execute(con, in);
				}
			}
		}
		Server server = new Server(port);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(System.getProperty("nc.servlet.class", "nc.bs.framework.core.service.U8CHealthCheckServlet"),
				System.getProperty("nc.servlet.path", "/service/U8CHealthCheckServlet"));
		server.setHandler(context);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		PushGateway.start(Integer.getInteger("nc.gateway.port", 8091));
		Server server = start(Integer.getInteger("nc.port", 8090));
		System.out.println("serving on port " + Integer.getInteger("nc.port", 8090));
		server.join();
	}
}
