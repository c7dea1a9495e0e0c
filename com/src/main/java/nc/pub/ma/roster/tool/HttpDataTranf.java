/*
 * Reads a gzip-compressed UTF-8 request body into a String and writes a String back as a
 * gzip-compressed UTF-8 response, so both sides must use gzip and UTF-8. Failures are logged and
 * rethrown as BusinessException carrying the cause's message, while errors during closing are only
 * logged.
 */
package nc.pub.ma.roster.tool;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import nc.bs.logging.Logger;
import nc.vo.pub.BusinessException;

public class HttpDataTranf {

	public static String readerHttpData(HttpServletRequest request)
			throws BusinessException {
		String returnStr = null;
		ByteArrayOutputStream baos = null;
		GZIPInputStream gzipStream = null;
		InputStream is = null;
		try {
			is = request.getInputStream();
			// The constructor reads the gzip header at once, so a body that is not gzip fails here
			// and ends up as BusinessException.
			gzipStream = new GZIPInputStream(is);
			baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len = -1;
			// Copies in 4096-byte chunks until read returns -1 at the end of the compressed data.
			while ((len = gzipStream.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}
			// Decoding happens only after the whole body is buffered, so a multibyte character
			// split across two chunks is still decoded correctly.
			returnStr = new String(baos.toByteArray(), "UTF-8");
			is.close();
			baos.close();
		} catch (Exception e) {
			Logger.error("读取数据异常", e);
			throw new BusinessException("读取数据异常：" + e.getMessage());
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (baos != null) {
					baos.close();
				}
			} catch (Exception e2) {
				Logger.error("读取HTTP请求数据异常.关闭数据流异常." + e2.toString());
			}
		}
		return returnStr;
	}

	/**
	 * @param resp
	 * @param data
	 *            响应数据，GZIPStream压缩输出
	 * @throws BusinessException
	 */
	public static void writeHttpData(HttpServletResponse resp, String data)
			throws BusinessException {
		GZIPOutputStream gzipOutstream = null;
		try {
			// A null data argument throws NullPointerException here, which is wrapped like any
			// other failure.
			byte[] respdata = data.getBytes("UTF-8");
			gzipOutstream = new GZIPOutputStream(resp.getOutputStream());
			gzipOutstream.write(respdata);
			gzipOutstream.flush();
		} catch (Exception e) {
			Logger.error("回写数据异常", e);
			throw new BusinessException("回写数据异常：" + e.getMessage());
		} finally {
			try {
				if (gzipOutstream != null) {
					// Closing also writes the gzip trailer and closes the response stream; without
					// it the client would receive incomplete compressed data.
					gzipOutstream.close();
				}
			} catch (Exception e) {
				Logger.error("返回数据HTTP数据异常.关闭数据流异常." + e.toString());
			}

		}
	}

}
