/*
 * Value object for one MERP_SUBTABLE row, keyed by PK_SUBTABLE, that carries a bill type, table
 * name, parent key, subclass name and print template code through plain getters and setters.
 * SuperVO learns the table and key column names from the three overrides at the end.
 */
package com.galnovex.maportal.sp.bs.merp;

import nc.vo.pub.SuperVO;

public class SubTableVO extends SuperVO {
    private String PK_SUBTABLE;
    private String pk_billtype;//单据类型
    private String TABLENAME;
    private String PK_PARENT;
    private String SUBCLASS ;
    private String PRINTCODE ; //打印模板编码

    public String getPK_SUBTABLE() {
        return PK_SUBTABLE;
    }

    public void setPK_SUBTABLE(String PK_SUBTABLE) {
        this.PK_SUBTABLE = PK_SUBTABLE;
    }

    public String getPk_billtype() {
        return pk_billtype;
    }

    public void setPk_billtype(String pk_billtype) {
        this.pk_billtype = pk_billtype;
    }

    public String getTABLENAME() {
        return TABLENAME;
    }

    public void setTABLENAME(String TABLENAME) {
        this.TABLENAME = TABLENAME;
    }

    public String getPK_PARENT() {
        return PK_PARENT;
    }

    public void setPK_PARENT(String PK_PARENT) {
        this.PK_PARENT = PK_PARENT;
    }

    public String getSUBCLASS() {
        return SUBCLASS;
    }

    public void setSUBCLASS(String SUBCLASS) {
        this.SUBCLASS = SUBCLASS;
    }

    public String getPRINTCODE() {
        return this.PRINTCODE;
    }

    public void setPRINTCODE(String code) {
        this.PRINTCODE=code;
    }

    /* (non-Javadoc)
     * @see nc.vo.pub.ValueObject#getPKFieldName()
     */
    @Override
    public String getPKFieldName() {
        // The key name is spelled exactly as the PK_SUBTABLE field, upper case included.
        return "PK_SUBTABLE";
    }


    /* (non-Javadoc)
     * @see nc.vo.pub.SuperVO#getParentPKFieldName()
     */
    @Override
    public String getParentPKFieldName() {
        // Reports the row's own key column, PK_SUBTABLE, as the parent key, so the PK_PARENT field
        // plays no part here.
        return "PK_SUBTABLE";
    }


    /* (non-Javadoc)
     * @see nc.vo.pub.ValueObject#getTableName()
     */
    @Override
    public String getTableName() {
        // Table name SuperVO uses when this VO is persisted or queried.
        return "MERP_SUBTABLE";
    }



}
