/*
 * Renders a bill aggregate as a bare UTF-8 HTML page for the phone. The bill type becomes the page
 * title. The head's attributes become a name/value table, and the body rows become one grid. Every
 * name and value passes through escape before it is appended.
 */
package com.galnovex.maportal.sp.bs.ncbill;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * The bill HTML shown on the phone: a table of the head's fields, then a table of the body rows.
 * Registered with the service locator as "NCVOHtmlHandler".
 */
public class NCVOHtmlHandler extends NCVOHandler {

    /**
     * The HTML is built only from billtype and vo. A missing head, or a null or empty row array,
     * just leaves out that table.
     */
    @Override
    public Object processHtml(String billtype, AggregatedValueObject vo, String billid, String user, String printTempletid) throws BusinessException {
        StringBuffer html = new StringBuffer();
        html.append("<html><head><meta charset=\"UTF-8\"><title>").append(escape(billtype)).append("</title></head><body>");
        CircularlyAccessibleValueObject head = vo.getParentVO();
        if (head != null) {
            html.append("<table class=\"head\">");
            for (String name : head.getAttributeNames()) {
                html.append("<tr><th>").append(escape(name)).append("</th><td>").append(escape(head.getAttributeValue(name))).append("</td></tr>");
            }
            html.append("</table>");
        }
        CircularlyAccessibleValueObject[] rows = vo.getChildrenVO();
        if (rows != null && rows.length > 0) {
            html.append("<table class=\"body\"><tr>");
            // Column headers come from the first row alone. Each row is then read by those names,
            // so an attribute missing from row 0 never shows.
            String[] names = rows[0].getAttributeNames();
            for (String name : names) {
                html.append("<th>").append(escape(name)).append("</th>");
            }
            html.append("</tr>");
            for (CircularlyAccessibleValueObject row : rows) {
                html.append("<tr>");
                for (String name : names) {
                    html.append("<td>").append(escape(row.getAttributeValue(name))).append("</td>");
                }
                html.append("</tr>");
            }
            html.append("</table>");
        }
        return html.append("</body></html>").toString();
    }

    /**
     * A null value gives an empty cell. & is replaced first so that the entities from < and > are
     * not escaped twice, e.g. "a<b" becomes "a&lt;b".
     */
    private static String escape(Object value) {
        return value == null ? "" : value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
