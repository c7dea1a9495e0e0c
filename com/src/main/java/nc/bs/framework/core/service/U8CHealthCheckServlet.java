/*
 * Answers a health-check request, after checking its headers, with a JSON report. The token header
 * is AES-decrypted with a configured key and must equal the tenantid header. The JSON body maps
 * check names to booleans, and each name set to true runs its check, which fills its own map with
 * status and msg. The envelope has status 0 with the per-check maps under datas, or status 1 with
 * a message when any step throws. Only the database and sysversion checks do real work: both query
 * the product version service for code "10", and the rest report normal.
 */
package nc.bs.framework.core.service;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.sf.IProductVersionQueryService;
import nc.vo.pub.BusinessException;
import nc.vo.sm.install.ProductVersionVO;

import org.apache.commons.lang3.StringUtils;

public class U8CHealthCheckServlet  extends HttpServlet {
  private static final long serialVersionUID = 5652752345997838550L;
  /**
   * Looked up once when the servlet is built, and shared by checkDatabase and checkSysversion.
   */
  private IProductVersionQueryService pvservice = NCLocator.getInstance().lookup(IProductVersionQueryService.class);
  
  /**
   * Read from the system property nc.healthcheck.aeskey, with the built-in literal used when the
   * property is unset.
   */
  private final String aeskey = System.getProperty("nc.healthcheck.aeskey", "REPLACE_WITH_32_CHARACTER_AESKEY");
  @Override
  protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    response.setContentType("text/html;charset=utf-8");
    Map<String,Object> result = new HashMap<String,Object>();
    try {
      //验证token
      String tenantid = request.getHeader("tenantid");
      String token = request.getHeader("token");
      // A missing or empty header raises a BusinessException, so its own message goes out with
      // status 1.
      if(StringUtils.isEmpty(tenantid)||StringUtils.isEmpty(token)){
        throw new BusinessException("参数不合法");
      }
      // The request passes only if the decrypted token equals tenantid exactly. Any
      // non-BusinessException from decryption reaches the generic catch and is reported with the
      // unknown-exception prefix.
      token = AES256Utils.decrypt(token,aeskey);
      if(!tenantid.equals(token)){
        throw new BusinessException("token不合法");
      }
      //解析参数
      String reqparams = request.getReader().lines().collect(java.util.stream.Collectors.joining("\n"));
      if(StringUtils.isEmpty(reqparams)){
        throw new BusinessException("请求体参数为空");
      }
      Map<String,Object> paramsMap = JSONUtils.jsonToObjMap(reqparams);
      if(paramsMap==null||paramsMap.size()==0){
        throw new BusinessException("请求体参数为空");
      }
      Map<String,Object> res = new HashMap<String,Object>();
      for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
        Map<String,Object> res1 = new HashMap<String,Object>();
        String key = entry.getKey();
        // Each value is unboxed as a Boolean. False skips the key, so it is left out of datas
        // entirely. A value that is not a Boolean throws, and the whole response becomes status 1.
        if(!(Boolean)entry.getValue()){
          continue;
        }
        // An unmatched key still gets an empty map. For example,
        // {"system":true,"foo":true,"database":false} gives datas {system:{status:true,msg:正常},
        // foo:{}}.
        switch(key){
          case "system":
            this.checkSystem(res1);
            break;
          case "database":
            this.checkDatabase(res1);
            break;
          case "datacomp":
            this.checkDatacomp(res1);
            break;
          case "active":
            this.checkActive(res1);
            break;
          case "license":
            this.checkLicense(res1);
            break;
          case "sysversion":
            this.checkSysversion(res1);
            break;
        }
        res.put(entry.getKey(), res1);
      }
      // Reached only after every key has been handled without an exception escaping.
      result.put("status", 0);
      result.put("msg", "");
      result.put("datas",res);
    } catch (BusinessException e) {
      result.put("status", 1);
      result.put("msg", e.getLocalizedMessage());
    } catch (Exception e) {
      result.put("status", 1);
      result.put("msg", "未知异常："+e.getLocalizedMessage());
    }
    
    // Written on every path, success or error, so the client always gets a JSON envelope.
    response.getWriter().write(JSONUtils.objectToJson(result));
  }
  
  private void checkSystem(Map<String,Object> res){
    res.put("status", true);
    res.put("msg", "正常");
  }
  
  /**
   * Database reachability is judged only by whether the version query returns without throwing.
   * The returned rows are ignored.
   */
  private void checkDatabase(Map<String,Object> res){
    try {
      pvservice.queryByProductCode("10");
      res.put("status", true);
      res.put("msg", "正常");
    } catch (BusinessException e) {
      res.put("status", false);
      res.put("msg", e.getLocalizedMessage());
    } catch (Exception e) {
      res.put("status", false);
      res.put("msg", "数据库连接异常："+e.getLocalizedMessage());
    }
  }
  
  private void checkDatacomp(Map<String,Object> res){
    res.put("status", true);
    res.put("msg", "正常");
  }
  
  private void checkActive(Map<String,Object> res){
    res.put("status", true);
    res.put("msg", "正常");
  }

  private void checkLicense(Map<String,Object> res){
    res.put("status", true);
    res.put("msg", "正常");
  }
  
  private void checkSysversion(Map<String,Object> res){
    try {
      // Reports the version of the first row returned. A null or empty array counts as a failure
      // with a "no version data" message.
      ProductVersionVO[] vos = pvservice.queryByProductCode("10");
      if(vos!=null&&vos.length>0){
        res.put("status", true);
        res.put("msg", vos[0].getVersion());
      }else{
        res.put("status", false);
        res.put("msg", "没有版本数据");
      }
    } catch (BusinessException e) {
      res.put("status", false);
      res.put("msg", e.getLocalizedMessage());
    } catch (Exception e) {
      res.put("status", false);
      res.put("msg", "数据库连接异常："+e.getLocalizedMessage());
    }
  }

}
