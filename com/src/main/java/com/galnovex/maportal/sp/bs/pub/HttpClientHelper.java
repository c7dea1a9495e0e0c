/*
 * Posts a text payload to a URL as a gzip-compressed UTF-8 body with a domain header, then reads
 * the gzip-compressed reply, decodes it as UTF-8 and logs it. The single static method writes and
 * closes the request stream before it opens the response stream, and it releases the connection
 * and streams on both the error path and in the finally block. Nothing is returned to the caller,
 * and failure surfaces only as an Exception.
 */
package com.galnovex.maportal.sp.bs.pub;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import nc.bs.logging.Logger;
import nc.vo.pub.BusinessException;

import org.jfree.util.Log;

public class HttpClientHelper {
	/** 
     * 使用 HttpURLConnection 请求数据 
     * @param urlstr 
     * @param content 
     * @param domain 
     * @throws Exception 
     */  
	public static void sendHttpReq(String urlstr,String content,String domain) throws Exception {
		HttpURLConnection con = null;
		
		GZIPOutputStream gzipOutstream = null;
		GZIPInputStream gzipStream = null;
		ByteArrayOutputStream baos = null;
		Logger.error("MA推送服务——开始发送消息");
		Logger.error("MA推送服务——开始发送消息 URL地址："+urlstr);
		try {
			URL url = new URL(urlstr);
			con = (HttpURLConnection) url.openConnection();
			if (con == null) {
				throw new BusinessException(".MA服务器地址错误：url=" + urlstr);
			}
			
			// The domain value travels as a custom request header named domain, alongside the
			// compressed body.
			con.setRequestProperty("domain", domain);
			/* 5 mins */
			con.setConnectTimeout(300000);
			con.setReadTimeout(300000);
			con.setDoInput(true);
			// Output must be enabled before getOutputStream is called, or the connection refuses
			// to provide a request body.
			con.setDoOutput(true);
			con.setAllowUserInteraction(false);
			con.setUseCaches(false);
			con.setRequestMethod("POST");
			
			con.setRequestProperty("Content-type",  //添加头
					"application/gzip");
			
	        gzipOutstream = new GZIPOutputStream(con.getOutputStream());    //压缩输出流
	        gzipOutstream.write(content.getBytes("UTF-8"));		 //写入压缩数据
            gzipOutstream.flush();
            // finish writes the gzip trailer, so the body is a complete gzip stream; closing the
            // request stream before getInputStream completes the request.
            gzipOutstream.finish();
            gzipOutstream.close();
            
            
            //返回数据
            gzipStream = new GZIPInputStream(con.getInputStream());			//获取压缩输入流
            // The reply must itself be gzip, or the GZIPInputStream constructor fails on the
            // header; that failure, like an error status from getInputStream, lands in the catch
            // block.
            baos = new ByteArrayOutputStream();
			 byte[] buffer = new byte[4096]; 
			 int len = -1; 
			 // Copies the decompressed reply in chunks of up to 4096 bytes until read returns -1
			 // at the end of the stream.
			 while((len = gzipStream.read(buffer) )!= -1){
				 baos.write(buffer,0,len); 
				}
			 String resultStr = new String(baos.toByteArray(), "UTF-8");
			 Logger.error("##########接收到的应答为："+resultStr);
			 con.disconnect();
			 gzipStream.close();
			 baos.close();
		} catch (Exception e) {
			Logger.error("MA推送服务——MA消息推送发送数据失败,", e);
			try {
				if (con != null)
					con.disconnect();

				if (gzipOutstream != null)
					gzipOutstream.close();
				
				if (gzipStream != null)
					gzipStream.close();
				
				if (baos != null)
					baos.close();
			} catch (Exception e1) {
				// If a close fails, the references are cleared and the original failure's trace is
				// printed; the rethrow below still happens.
				con = null;
				gzipOutstream = null;
				gzipStream = null;
				baos = null;
				e.printStackTrace();
			}
			// Rethrows a new plain Exception carrying only the original message text, so the
			// original exception type and cause are not passed on.
			throw new Exception("" + e.getMessage());
		} finally {
			// The finally block runs after both the normal and the failing path, so the same
			// release steps are attempted again on objects that may already be closed.
			try {
				if (con != null)
					con.disconnect();

				if (gzipOutstream != null)
					gzipOutstream.close();
				
				if (gzipStream != null)
					gzipStream.close();
				
				if (baos != null)
					baos.close();
			} catch (Exception e) {
				Log.error("MA推送服务——MA消息推送发送数据失败,", e);
				con = null;
				gzipOutstream = null;
				gzipStream = null;
				baos = null;
				e.printStackTrace();
			}
		}

	}
}
