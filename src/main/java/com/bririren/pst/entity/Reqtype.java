/*
 * Holds one REQTYPE row as a plain bean with a getter and setter per column and no logic,
 * validation or change events. Every field is a reference type, so any column left unset stays
 * null, and the setters store the given objects as they are.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table REQTYPE; each property is the column of the same name in upper snake case.
 */
public class Reqtype implements Serializable {
    private String reqtypeId;
    private String name;
    private String orgId;
    /**
     * sortNum is a BigDecimal. When sorting by it, use compareTo, because equals treats 2.0 and
     * 2.00 as different.
     */
    private BigDecimal sortNum;
    private BigDecimal recKey;

    public String getReqtypeId() {
        return reqtypeId;
    }

    public void setReqtypeId(String reqtypeId) {
        this.reqtypeId = reqtypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public BigDecimal getSortNum() {
        return sortNum;
    }

    public void setSortNum(BigDecimal sortNum) {
        this.sortNum = sortNum;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
