/*
 * Reads and writes servlet bodies in a paired format in which the XML text is URL-encoded and then
 * gzip-compressed. UnzipStream reverses both steps on a request, and ZipStream applies them to a
 * response. Each method logs any failure and rethrows it as an IOException.
 */
package com.galnovex.maportal.sp.bs.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import nc.bs.logging.Logger;

public class MerpZIP {
public static String UnzipStream(HttpServletRequest request) throws IOException {
    GZIPInputStream zipreader = null;
    String xml = null;
    try {
        zipreader = new GZIPInputStream(request.getInputStream());
        ByteArrayOutputStream sbuff = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies in 4096-byte chunks until read returns -1, then decodes the whole body at once so
        // multibyte UTF-8 characters are never split.
        int len = zipreader.read(buffer);
        while (len != -1) {
            sbuff.write(buffer, 0, len);
            len = zipreader.read(buffer);
        }
        String sender = sbuff.toString("UTF-8");
        xml = URLDecoder.decode(sender, "UTF-8");
    } catch (Exception e) {
        Logger.error(e.getMessage(), e);
        throw new IOException(e.getMessage());
    } finally {
      if (zipreader != null) zipreader.close();
    }
    return xml;
}

public static void ZipStream(HttpServletResponse response, String xml) throws IOException {
    GZIPOutputStream zipwriter = null;
    response.setContentType("application/gzip");
    try {
        xml = URLEncoder.encode(xml, "UTF-8");
        zipwriter = new GZIPOutputStream(response.getOutputStream());
        // URL-encoded text is plain ASCII, so the platform default charset used by getBytes yields
        // the same bytes as UTF-8.
        zipwriter.write(xml.getBytes());
        zipwriter.flush();
        zipwriter.finish();
        zipwriter.close();
    } catch (Exception e) {
        Logger.error(e.getMessage(), e);
        throw new IOException(e.getMessage());
    } finally {
      if (zipwriter != null) zipwriter.close();
    }
}
}
