// Stand-in for the host application server: the host's file store.
package nc.bs.pub.filesystem;

import java.io.IOException;
import java.io.OutputStream;

public interface IFileSystemService {
	void downLoadFile(String path, OutputStream out) throws IOException;
}
