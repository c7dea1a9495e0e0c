/*
 * Value object for a user row in sm_user that carries code, name, corp and the cuserid key.
 * SuperVO reads the table and key names from the overrides, and cuserid serves as both the primary
 * and the parent key.
 */
package com.galnovex.maportal.sp.bs.merp;

import nc.vo.pub.SuperVO;

/**
 * 用户信息
 *
 */
public class UserNameVO extends SuperVO{
    private String user_code;//人员编码
    private String user_name;//人员姓名
    /**
     * Key value, named by both getPKFieldName and getParentPKFieldName.
     */
    private String cuserid;
    private String pk_corp;

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCuserid() {
        return cuserid;
    }

    public void setCuserid(String cuserid) {
        this.cuserid = cuserid;
    }

    /* (non-Javadoc)
     * @see nc.vo.pub.ValueObject#getPKFieldName()
     */
    @Override
    public String getPKFieldName() {
        return "cuserid";
    }

    /* (non-Javadoc)
     * @see nc.vo.pub.SuperVO#getParentPKFieldName()
     */
    @Override
    public String getParentPKFieldName() {
        return "cuserid";
    }

    /* (non-Javadoc)
     * @see nc.vo.pub.ValueObject#getTableName()
     */
    @Override
    public String getTableName() {
        // Table name in lower case, like the lower-case key name above.
        return  "sm_user";
    }

    public String getPk_corp() {
        return pk_corp;
    }

    public void setPk_corp(String pkCorp) {
        pk_corp = pkCorp;
    }

}
