// Stand-in for the host application server: the datasource of the current thread ("design" until one is registered).
package nc.bs.pub.pf;

public class PfUtilTools {
	private static final ThreadLocal<String> DATASOURCE = ThreadLocal.withInitial(() -> "design");

	public static String getCurrentDatabase() {
		return DATASOURCE.get();
	}

	public static void regDataSourceForServlet(String datasource) {
		DATASOURCE.set(datasource);
	}
}
