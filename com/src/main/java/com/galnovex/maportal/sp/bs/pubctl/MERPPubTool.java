/*
 * Writes audit rows through BaseDAO into the table behind LogVO. insertLog reads a request XML
 * document and records a login or approval event, looking up the user's display name and device
 * type. insertlogsp records a push message, either as one generic row or as one row per recipient
 * with a known device. trfernum formats a numeric string, and every method catches and prints its
 * own exceptions.
 */
package com.galnovex.maportal.sp.bs.pubctl;

import com.galnovex.maportal.sp.bs.merp.LogVO;
import com.galnovex.maportal.sp.bs.merp.UserNameVO;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.jdbc.framework.processor.ArrayProcessor;
import nc.vo.pub.lang.UFDateTime;

import org.w3c.dom.Document;

public class MERPPubTool {

/**
 *
 * log日志
 */
public static void insertLog(org.w3c.dom.Document doc, String msg) {
    // Stays null unless the transaction type is one of the two handled below, and a null action
    // means no row is written.
    String action = null;
    BaseDAO dao = new BaseDAO();
    XPath xpath = XPathFactory.newInstance().newXPath();
    try {
        // XPath evaluate returns an empty string, not null, when a node is absent, so the type
        // checks below simply fail to match.
        String transType = xpath.evaluate("/data/transinfo/@type", doc);
        String loginusername = xpath.evaluate("/data/transinfo/usercode", doc);
        String approvename = xpath.evaluate("/data/transinfo/userid", doc);
        String mac = xpath.evaluate("/data/transinfo/macaddress", doc);
        String devicetype = xpath.evaluate("/data/transinfo/devicetype", doc);
        if ("user_authenticate".equalsIgnoreCase(transType)) {
            action = "登录";
            SQLParameter userParam = new SQLParameter();
            userParam.addParam(loginusername);
            Collection cc = dao.retrieveByClause(UserNameVO.class, "user_code = ?", userParam);
            // Falls back to the login code as the stored name; if several users share that code,
            // the last one returned wins.
            mac = loginusername;
            for (Iterator iterator = cc.iterator(); iterator.hasNext();) {
                UserNameVO vo= (UserNameVO) iterator.next();
                mac = vo.getUser_name();
            }
            if (msg == null){
                msg = "登陆成功";
            }
        }
        if ("bill_approval".equalsIgnoreCase(transType)) {
            action = "审批";
            StringBuffer sb = new StringBuffer();
            sb.append("select sm_user.user_name,merp_login.devicetype from sm_user left join merp_login on sm_user.cuserid  =merp_login.pk_user  where sm_user.cuserid = ?");
            SQLParameter param = new SQLParameter();
            param.addParam(approvename);

            // ArrayProcessor yields the first row's columns, or null when the user id matches
            // nothing, in which case the values read from the XML are kept.
            Object[] obj = (Object[]) dao.executeQuery(sb.toString(), param, new ArrayProcessor());
            if (obj != null) {
                mac = (String) obj[0];
                devicetype = (String) obj[1];
            }
            if (msg == null){
                msg = "审批成功";
            }
        }
        // The mac field receives the user's display name and the loginName field receives the
        // device type, as set above.
        if (action != null) {
            LogVO vo = new LogVO();
            vo.setContent(msg);
            vo.setMac(mac);
            vo.setType(action);
            vo.setLoginName(devicetype);
            vo.setLogindate(new UFDateTime());
            dao.insertVO(vo);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 *
 * MA消息推送
 */
public static void insertlogsp(String msg, String[] userids) {
    BaseDAO dao = new BaseDAO();
    StringBuffer sb = new StringBuffer();
    SQLParameter param = new SQLParameter();
    // A null recipient list writes a single row with a fixed source label and no device type.
    if (userids == null) {
        LogVO vo = new LogVO();
        vo.setContent(msg);
        vo.setMac("MA消息推送");
        vo.setLogindate(new UFDateTime());
        vo.setType("消息");
        try {
            dao.insertVO(vo);
        } catch (DAOException e) {
            e.printStackTrace();
        }
        return;
    }
    // Builds one placeholder per id, so three ids give " ? , ? , ? ," and the trailing comma is
    // cut off when the IN list is built.
    for (int i = 0; i < userids.length; i++) {
        sb.append(" ? ,");
        param.addParam(String.valueOf(userids[i]));
    }
    try {
        StringBuffer sb2 = new StringBuffer();
        sb2.append("select sm_user.user_name,merp_login.devicetype from sm_user ");
        sb2.append("left join merp_login on sm_user.cuserid  =merp_login.pk_user  ");
        // An empty array leaves sb empty, so the substring call throws and the catch below prints
        // it without writing anything.
        sb2.append("where sm_user.cuserid  in  (" + sb.substring(0, sb.length() - 1) + ")");
        ArrayList<Object[]> obj = (ArrayList<Object[]>) dao.executeQuery(sb2.toString(), param, new ArrayListProcessor());
        ArrayList<LogVO> log = new ArrayList<LogVO>();
        for (int i = 0; i < obj.size(); i++) {
            Object[] us = obj.get(i);
            LogVO vo = new LogVO();
            vo.setContent(msg);
            // Recipients with no device row from the left join are skipped, so only users with a
            // merp_login entry get a log row.
            if(us[1] == null || "".equals(us[1])) continue;
            vo.setLoginName((String) us[1]);
            vo.setMac((obj == null) ? "MA消息推送" : (String) us[0]);
            vo.setLogindate(new UFDateTime());
            vo.setType("消息");
            log.add(vo);
        }
        if(log.size()>0){
            dao.insertVOArray(log.toArray(new LogVO[log.size()]));
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}
/**
 *
 * 数字处理转成千分位表示
 */
public static String trfernum(String data) {
    try{
        // For example "1234567.891" becomes "1,234,567.891" in an English locale, and the default
        // format keeps at most three decimals. Unparseable or null input is returned as given
        // after the stack trace is printed.
        Double dd = Double.parseDouble(data);
        data=NumberFormat.getInstance().format(dd);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return data;
}

}
