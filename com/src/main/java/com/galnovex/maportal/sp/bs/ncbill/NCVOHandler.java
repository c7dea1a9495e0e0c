/*
 * Default INCVOHandler that MABillTool falls back on and that custom handlers extend. Most hooks
 * do nothing or return the input VO or null, so a subclass overrides only what its bill needs.
 * HTML rendering is handed to a service looked up by the name NCVOHtmlHandler. Public helpers for
 * subclasses read the print server URL from messageSend.xml, count substrings, and load beans by
 * table and condition through a JDBC session closed after each query.
 */
package com.galnovex.maportal.sp.bs.ncbill;

import com.thoughtworks.xstream.XStream;
import com.galnovex.maportal.sp.bs.merp.MsgSendListVO;
import com.galnovex.maportal.sp.bs.merp.MsgSendVO;
import com.galnovex.maportal.sp.bs.pubctl.MERPPubTool;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import nc.bs.framework.common.NCLocator;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.logging.Logger;
import nc.bs.pub.pf.PfUtilTools;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.ui.pub.print.IDataSource;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.PfUtilWorkFlowVO;

public class NCVOHandler implements INCVOHandler{

    /**
     * Returns the same VO instance unchanged.
     */
    public AggregatedValueObject processAgg(AggregatedValueObject vo,String checkman, String billtype) throws BusinessException{
        return vo;
    }

    public Object processHtml(String billtype, AggregatedValueObject vo, String billid, String user,String printTempletid ) throws BusinessException{
        // Delegates to the handler registered as NCVOHtmlHandler. Only this five-argument overload
        // is forwarded; the six-argument one returns null.
        INCVOHandler handler = (INCVOHandler)NCLocator.getInstance().lookup("NCVOHtmlHandler");
        return  handler.processHtml(billtype, vo, billid, user, printTempletid);
    }

    public Object processHtml(String billtype, AggregatedValueObject vo, String billid, String user,String printTempletid,IDataSource ds ) throws BusinessException{
        return null;
    }

    /**
     * This null passes straight back to the caller through MABillTool.approveBillParam.
     */
    public HashMap<String, Object> approveBillParam(String billtype, String billid,String user) throws BusinessException {
        return null;
    }

    public void beforeApproveBill(String billtype, String billid, String user,	AggregatedValueObject vo) throws BusinessException {

    }

    /**
     * 获取UAP图片print UrlServer字符串
     * @return
     */
    public String getDSourceUrlStr() {
        // Stays empty when the file is missing, when there is no entry for the current data
        // source, when the entry has no URL, or when reading fails.
        String urlServer = "";

        MsgSendListVO listvo = new MsgSendListVO();
        String msgSendConf = RuntimeEnv.getInstance().getNCHome() + "/ierp/bin/messageSend.xml";
        File msgFile = new File(msgSendConf);
        if (msgFile.exists()) {
            try (FileReader in = new FileReader(msgFile)) {
                XStream xstream = new XStream();
                // The aliases map configlist to MsgSendListVO and config to MsgSendVO, and the
                // implicit map keys each config by its datesourse value.
                xstream.alias("configlist", MsgSendListVO.class);
                xstream.alias("config", MsgSendVO.class);
                xstream.addImplicitMap(MsgSendListVO.class, "map", MsgSendVO.class, "datesourse");
                listvo = (MsgSendListVO) xstream.fromXML(in);

                // The current database name selects the config entry.
                String sDataSource = PfUtilTools.getCurrentDatabase();
                MsgSendVO msgDSendVO = listvo.getMap() == null ? null : listvo.getMap().get(sDataSource);
                if (msgDSendVO != null) {
                    String url = msgDSendVO.getUrl();
                    urlServer = getUrlServerStr(url);
                }
            } catch (IOException e) {
                // Only IOException is caught here; it is logged and recorded, and the result stays
                // empty.
                Logger.error("MA读取配置文件失败"+e.getMessage(), e);
                MERPPubTool.insertlogsp("MA读取配置文件失败"+e.getMessage(), null);
            }
        }
        return urlServer;

    }

    // 获取 urlServer 字符串
    private String getUrlServerStr(String url) {
        String urlServer = "";
        if (url != null && !"".equals(url)) {
            // Keeps the prefix before the marker, so abc/UF_MERP_PADPLUGIN/x yields abc/, and a
            // URL without the marker yields an empty string.
            int endindex = url.indexOf("UF_MERP_PADPLUGIN");
            urlServer = endindex < 0 ? "" : url.substring(0, endindex);

        }
        return urlServer;
    }

    /**
     * <b>Function:</b> 统计字符串出现次数
     *
     * @param billHtml
     * @param linkTypeStr
     * @param counter
     * @return
     */
    public int stringNumbers(String billHtml, String linkTypeStr, int counter) {
        // Adds the number of non-overlapping occurrences of linkTypeStr to the starting counter,
        // overwriting each found occurrence with filler before the next search. For example,
        // (a-b-c, -, 0) returns 2. Pattern.quote keeps the search literal.
        String htmlTem = billHtml;
        for (int k = 0; k < htmlTem.length(); k++) {// 遍历字符串长度
            if (htmlTem.indexOf(linkTypeStr) == -1) {// 若不匹配，则跳出循环
                return counter;
            }
            if (htmlTem.indexOf(linkTypeStr) != -1) {// 若匹配，则计数
                counter++;
                htmlTem = htmlTem.replaceFirst(java.util.regex.Pattern.quote(linkTypeStr), "22222222"); // 将所匹配的第一个字符串修改成随意值
            }
        }
        return counter;
    }


    /**
     * 动态查询节点vo封装
     *
     * @param className
     * @return
     * @throws Exception
     */
    public Object queryVO2(Class className, String table, String condition) throws Exception {
        // The condition is appended verbatim with no parameters bound, so it must carry its own
        // literal values. Result rows are mapped onto beans of className.
        PersistenceManager manager = PersistenceManager.getInstance();
        JdbcSession session = manager.getJdbcSession();
        BeanListProcessor processor = new BeanListProcessor(className);
        StringBuffer buffer = new StringBuffer();
        buffer.append("SELECT * FROM ").append(table);
        buffer.append(" WHERE ").append(condition);
        SQLParameter param = new SQLParameter();
        try {
            return session.executeQuery(buffer.toString(), param, processor);
        } finally {
            // The session is closed whether the query succeeds or throws.
            session.closeAll();
        }
    }

    @Override
    public AggregatedValueObject queryAggVO(String billType, String billid) throws BusinessException {
        // Does no lookup by default, so MABillTool.queryAggVO returns null whenever no 03 mapping
        // names another handler.
        return null;
    }

    @Override
    public void processApproveAgg(AggregatedValueObject vo, String checkman,String billtype, String billid) throws BusinessException {

    }

    @Override
    public void executeBusinessPlugin(AggregatedValueObject vo, PfUtilWorkFlowVO workflowvo,String billtype, String billid){

    }

    /**
     * 动态查询节点vo封装
     *
     * @param className
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public Object queryVO(Class className, String table, String pk, String value) throws Exception {
        PersistenceManager manager = PersistenceManager.getInstance();
        JdbcSession session = manager.getJdbcSession();
        // Builds pk=? and binds the trimmed value as a parameter, so only the column name is
        // joined into the SQL.
        String condition = pk + "=?";
        BeanListProcessor processor = new BeanListProcessor(className);
        StringBuffer buffer = new StringBuffer();
        buffer.append("SELECT * FROM ").append(table);
        buffer.append(" WHERE ").append(condition);
        SQLParameter param = new SQLParameter();
        try {
            // A null value fails here with a NullPointerException, and the finally block still
            // closes the session.
            param.addParam(value.trim());
            return session.executeQuery(buffer.toString(), param, processor);
        } finally {
            session.closeAll();
        }
    }




}
