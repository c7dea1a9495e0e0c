/*
 * Checks the bill attachment handlers against the test database. It stores file rows and one real
 * file under a temporary folder. It then asks the handler chosen for a bill type to count, list
 * and download the files. Handlers registered in merp_mobile_busiclass are checked to find files
 * by other bill keys.
 */
package com.galnovex.maportal.sp.bs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.galnovex.maportal.sp.bs.filelist.INCMAFileInter;
import com.galnovex.maportal.sp.bs.ncbill.MABillTool;
import com.galnovex.maportal.test.HostDb;

public class BillFileTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Loads the handler class that MABillTool names for the bill type and builds it with its
	 * no-argument constructor.
	 */
	private static INCMAFileInter handler(String billtype) throws Exception {
		return (INCMAFileInter) Class.forName(MABillTool.getBillfileClass(billtype)).getDeclaredConstructor().newInstance();
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, String>> files(Map<String, Object> msg) {
		return ((Map<String, List<Map<String, String>>>) msg.get("data")).get("filelist");
	}

	/**
	 * Each row gets '5' as its third value, which is the size the listing later reports.
	 */
	private static void file(String pk, String path) throws Exception {
		HostDb.exec("insert into sm_pub_filesystem values (?, ?, '5', 'n')", pk, path);
	}

	@Test
	public void countsListsAndDownloadsTheBillsFiles() throws Exception {
		// Only a.txt exists on disk, so the download checks have real bytes to read, while b.pdf
		// exists only as a row.
		File stored = new File(tmp.getRoot(), "H4BILL1/a.txt");
		stored.getParentFile().mkdirs();
		Files.write(stored.toPath(), "hello".getBytes());
		file("H4F1", "H4BILL1/a.txt");
		file("H4F2", "H4BILL1/b.pdf");
		// No handler is registered for H4NONE, so the default NCMABillFileHandler is used.
		INCMAFileInter h = handler("H4NONE");
		assertEquals("com.galnovex.maportal.sp.bs.filelist.NCMABillFileHandler", h.getClass().getName());
		// Counts 2, b.pdf included, though it has no file on disk.
		assertEquals(2, h.getBillFileCount("H4BILL1", "H4NONE"));
		// Added after the count. The list below still holds 2, so this einvoice path is not listed
		// for the bill.
		file("H4F3", "WEBBX_EINVOICE_H4BILL1/c.pdf");
		List<Map<String, String>> list = files(h.getBillFileList("H4BILL1", "H4NONE"));
		assertEquals(2, list.size());
		// The list order is not fixed, so a.txt is picked by its file id.
		Map<String, String> a = list.get(0).get("fileid").equals("H4F1") ? list.get(0) : list.get(1);
		assertEquals("a.txt|txt|5|H4BILL1/a.txt", a.get("filename") + "|" + a.get("filetype") + "|" + a.get("filesize") + "|" + a.get("filepath"));
		// Downloads resolve paths under nc.fs.root. Clearing it in finally keeps the temporary
		// root out of later tests.
		System.setProperty("nc.fs.root", tmp.getRoot().getPath());
		try {
			// A file can be fetched by its id with an empty path, or by its path with an empty id.
			assertArrayEquals("hello".getBytes(), h.downloadNC("H4F1", ""));
			assertArrayEquals("hello".getBytes(), h.downloadNC("", "H4BILL1/a.txt"));
		} finally {
			System.clearProperty("nc.fs.root");
		}
	}

	@Test
	public void registeredHandlersFindFilesByPkFileOrBillno() throws Exception {
		// Registers handlers: SP01 to the FDC handler and H4ZC to the ZC handler. The FDC handler
		// finds files under the bill's pk_file, and the ZC handler finds them under the billno of
		// its workflow note.
		HostDb.exec("insert into merp_mobile_busiclass values ('H4C1', '01', 'H4X#SP01', 'com.galnovex.maportal.sp.bs.filelist.FDCBillFileHandler')");
		HostDb.exec("insert into merp_mobile_busiclass values ('H4C2', '01', 'H4ZC#H4Y', 'com.galnovex.maportal.sp.bs.filelist.ZCBillFileHandler')");
		HostDb.exec("insert into sample_bill (pk_bill, pk_file) values ('H4B2', 'H4PKFILE')");
		HostDb.exec("insert into pub_workflownote (pk_checkflow, billid, billno, pk_billtype) values ('H4N1', 'H4B3', 'H4NO3', 'H4ZC')");
		file("H4F4", "H4PKFILE/c.doc");
		file("H4F5", "H4NO3/d.xls");
		try {
			INCMAFileInter fdc = handler("SP01");
			assertEquals(1, fdc.getBillFileCount("H4B2", "SP01"));
			assertEquals("c.doc", files(fdc.getBillFileList("H4B2", "SP01")).get(0).get("filename"));
			INCMAFileInter zc = handler("H4ZC");
			assertEquals(1, zc.getBillFileCount("H4B3", "H4ZC"));
			assertEquals("d.xls", files(zc.getBillFileList("H4B3", "H4ZC")).get(0).get("filename"));
		} finally {
			// The registrations are removed even on failure, so other tests keep the default
			// handler.
			HostDb.exec("delete from merp_mobile_busiclass where pk_busiclass in ('H4C1', 'H4C2')");
		}
	}
}
