// Stand-in for the host application server: the service locator. It holds the stand-in's own services under their interface
// names, and the components each module registers in its resource META-INF/nc-components.properties
// (name=class), made on first lookup.
package nc.bs.framework.common;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import nc.bs.framework.server.BillTemplateQueryService;
import nc.bs.framework.server.FileSystemService;
import nc.bs.framework.server.PFConfigService;
import nc.bs.framework.server.ProductVersionQueryService;
import nc.bs.framework.server.TaskManager;
import nc.bs.pub.filesystem.IFileSystemService;
import nc.bs.uap.scheduler.ITaskManager;
import nc.itf.uap.billtemplate.IBillTemplateQry;
import nc.itf.uap.pf.IPFConfig;
import nc.itf.uap.sf.IProductVersionQueryService;

public class NCLocator {
	private static final NCLocator INSTANCE = new NCLocator();
	private final Map<String, Object> services = new HashMap<String, Object>();
	private final Properties components = new Properties();

	private NCLocator() {
		services.put(IFileSystemService.class.getName(), new FileSystemService());
		services.put(IPFConfig.class.getName(), new PFConfigService());
		services.put(IBillTemplateQry.class.getName(), new BillTemplateQueryService());
		services.put(IProductVersionQueryService.class.getName(), new ProductVersionQueryService());
		services.put(ITaskManager.class.getName(), new TaskManager());
		try {
			for (URL url : Collections.list(getClass().getClassLoader().getResources("META-INF/nc-components.properties"))) {
				try (InputStream in = url.openStream()) {
					components.load(in);
				}
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException("cannot read the component registry", e);
		}
	}

	public static NCLocator getInstance() {
		return INSTANCE;
	}

	public synchronized Object lookup(String name) {
		Object service = services.get(name);
		if (service == null && components.containsKey(name)) {
			try {
				service = Class.forName(components.getProperty(name).trim()).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot create component " + name, e);
			}
			services.put(name, service);
		}
		if (service == null) {
			throw new IllegalStateException("no component named " + name);
		}
		return service;
	}

	@SuppressWarnings("unchecked")
	public <T> T lookup(Class<T> type) {
		return (T) lookup(type.getName());
	}
}
