// Stand-in for the host application server: hands out JDBC sessions on the one H2 database named by the setting nc.jdbc.url.
// The host's schema and then each module's schema (resources nc/host-schema.sql and
// nc/module-schema.sql) are run on the first connection.
package nc.jdbc.framework;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Collections;

import org.h2.tools.RunScript;

public class PersistenceManager {
	private static boolean schemaReady;
	private JdbcSession session;

	public static PersistenceManager getInstance() {
		return new PersistenceManager();
	}

	public JdbcSession getJdbcSession() throws SQLException {
		if (session == null) {
			session = new JdbcSession(openConnection());
		}
		return session;
	}

	public void release() {
		if (session != null) {
			session.closeAll();
		}
	}

	public static synchronized Connection openConnection() throws SQLException {
		Connection con = DriverManager.getConnection(System.getProperty("nc.jdbc.url", "jdbc:h2:mem:nc;DB_CLOSE_DELAY=-1"), "sa", "");
		if (!schemaReady) {
			runResources(con, "nc/host-schema.sql");
			runResources(con, "nc/module-schema.sql");
			schemaReady = true;
		}
		return con;
	}

	private static void runResources(Connection con, String name) throws SQLException {
		try {
			for (URL url : Collections.list(PersistenceManager.class.getClassLoader().getResources(name))) {
				try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					RunScript.execute(con, in);
				}
			}
		} catch (java.io.IOException e) {
			throw new SQLException("cannot read " + name, e);
		}
	}
}
