// Stand-in for the host application server: the server's runtime settings; the home folder is the setting nc.home.
package nc.bs.framework.common;

public class RuntimeEnv {
	private static final RuntimeEnv INSTANCE = new RuntimeEnv();

	public static RuntimeEnv getInstance() {
		return INSTANCE;
	}

	public String getNCHome() {
		return System.getProperty("nc.home", ".");
	}
}
