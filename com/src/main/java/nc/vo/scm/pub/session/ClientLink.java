/*
 * Serializable snapshot of a client session: corporation and user keys, logon date, accounting
 * year, month and period with the period's start and end dates, language, a debug flag, and a
 * module name, code and id. The values are set only in the constructors and only read afterwards,
 * since there are no setters. One constructor takes every value directly. The other two copy the
 * values from a ClientEnvironment, and only one of those also takes the module fields, which
 * otherwise stay null.
 */
package nc.vo.scm.pub.session;

import java.io.Serializable;

import nc.ui.pub.ClientEnvironment;
import nc.vo.pub.lang.UFDate;

public class ClientLink implements Serializable
{
    /**
     * Both ids hold primary key strings; when built from a ClientEnvironment, they come from
     * getPrimaryKey() on the corporation and user objects.
     */
    private String m_corp = null;
    private String m_user = null;
    private UFDate m_date = null;
    private String m_accountYear = null;
    private String m_accountMonth = null;
    /**
     * When built from a ClientEnvironment, this is the toString() text of the environment's
     * account period object, so its format is whatever that class produces.
     */
    private String m_accountPeriod = null;
    private UFDate m_startDateOfAccountPeriod = null;
    private UFDate m_endDateOfAccountPeriod = null;
    private String m_currLanguage = null;
    private boolean m_isDebug = false;
    private String m_strModuleName = null;
    private String m_strModuleCode = null;
    private String m_strModuleID = null;
  
    public String getAccountMonth()
    {
      return this.m_accountMonth;
    }
  
    public String getAccountPeriod()
    {
      return this.m_accountPeriod;
    }
  
    public String getAccountYear()
    {
      return this.m_accountYear;
    }
  
    public String getCorp()
    {
      return this.m_corp;
    }
  
    public String getCurrentLanguage()
    {
      return this.m_currLanguage;
    }
  
    public UFDate getEndDateOfAccountPeriod()
    {
      return this.m_endDateOfAccountPeriod;
    }
  
    public UFDate getLogonDate()
    {
      return this.m_date;
    }
  
    public String getModuleCode()
    {
      return this.m_strModuleCode;
    }
  
    public String getModuleID()
    {
      return this.m_strModuleID;
    }
  
    public String getModuleName()
    {
      return this.m_strModuleName;
    }
  
    public UFDate getStartDateOfAccountPeriod()
    {
      return this.m_startDateOfAccountPeriod;
    }
  
    public String getUser()
    {
      return this.m_user;
    }
  
    /**
     * Reports m_isDebug, which is either the isDebug argument or the value of
     * ClientEnvironment.isInDebug().
     */
    public boolean isRunOnVA()
    {
      return this.m_isDebug;
    }
  
    /**
     * Every argument is stored unchanged, with no null checks. yearMonth becomes the account
     * period, and monthStart and monthEnd become the period's start and end dates.
     */
    public ClientLink(String pk_corp, String user, UFDate date, String accountYear, String accountMonth, String yearMonth, UFDate monthStart, UFDate monthEnd, String language, boolean isDebug, String moduleName, String moduleCode, String moduleID)
    {
      this.m_user = user;
      this.m_strModuleName = moduleName;
      this.m_strModuleID = moduleID;
      this.m_strModuleCode = moduleCode;
      this.m_startDateOfAccountPeriod = monthStart;
      this.m_isDebug = isDebug;
      this.m_endDateOfAccountPeriod = monthEnd;
      this.m_date = date;
      this.m_currLanguage = language;
      this.m_corp = pk_corp;
      this.m_accountYear = accountYear;
      this.m_accountPeriod = yearMonth;
      this.m_accountMonth = accountMonth;
    }
  
    /**
     * Needs a non-null ce whose user, corporation and account period are also non-null, because
     * methods are called on each of them directly and a null would throw a NullPointerException.
     * Module name, code and id stay null here.
     */
    public ClientLink(ClientEnvironment ce)
    {
      this.m_user = ce.getUser().getPrimaryKey();
      this.m_startDateOfAccountPeriod = ce.getStartDateOfAccountPeriod();
      this.m_isDebug = ce.isInDebug();
      this.m_endDateOfAccountPeriod = ce.getEndDateOfAccountPeriod();
      this.m_date = ce.getDate();
      this.m_currLanguage = ce.getLanguage();
      this.m_corp = ce.getCorporation().getPrimaryKey();
      this.m_accountYear = ce.getAccountYear();
      this.m_accountPeriod = ce.getAccountPeriod().toString();
      this.m_accountMonth = ce.getAccountMonth();
    }
  
    /**
     * Copies the same values as the single-argument ClientEnvironment constructor, under the same
     * non-null needs, and also stores the three module values exactly as given.
     */
    public ClientLink(ClientEnvironment ce, String moduleName, String moduleCode, String moduleID)
    {
      this.m_user = ce.getUser().getPrimaryKey();
      this.m_strModuleName = moduleName;
      this.m_strModuleID = moduleID;
      this.m_strModuleCode = moduleCode;
      this.m_startDateOfAccountPeriod = ce.getStartDateOfAccountPeriod();
      this.m_isDebug = ce.isInDebug();
      this.m_endDateOfAccountPeriod = ce.getEndDateOfAccountPeriod();
      this.m_date = ce.getDate();
      this.m_currLanguage = ce.getLanguage();
      this.m_corp = ce.getCorporation().getPrimaryKey();
      this.m_accountYear = ce.getAccountYear();
      this.m_accountPeriod = ce.getAccountPeriod().toString();
      this.m_accountMonth = ce.getAccountMonth();
    }
}
