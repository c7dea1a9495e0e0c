// Stand-in for the host application server: the file store: a stored file's path is taken under the folder named by the setting
// nc.fs.root (default <nc.home>/filestore).
package nc.bs.framework.server;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import nc.bs.framework.common.RuntimeEnv;
import nc.bs.pub.filesystem.IFileSystemService;

public class FileSystemService implements IFileSystemService {
	public void downLoadFile(String path, OutputStream out) throws IOException {
		String root = System.getProperty("nc.fs.root", RuntimeEnv.getInstance().getNCHome() + "/filestore");
		Files.copy(Paths.get(root, path), out);
	}
}
