// Stand-in for the host application server: the server log, written to standard error.
package nc.bs.logging;

public class Logger {
	public static void error(Object message) {
		System.err.println("[ERROR] " + message);
	}

	public static void error(Object message, Throwable t) {
		error(message);
		if (t != null) {
			t.printStackTrace();
		}
	}

	public static void debug(Object message) {
		System.err.println("[DEBUG] " + message);
	}
}
