/*
 * Holds one REQTYPE_COL row as a plain bean with a getter and setter per column and no validation
 * or change events. Nothing here checks that reqtypeId matches any Reqtype row. Every field is a
 * reference type, so unset columns remain null.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table REQTYPE_COL; each property is the column of the same name in upper snake case.
 */
public class ReqtypeCol implements Serializable {
    private String reqtypeId;
    private String reqcolName;
    private String reqcolTitle;
    /**
     * A Character, so it can be null when unset. Unboxing it into a char at that point throws
     * NullPointerException. Comparing it with == instead of equals can also give false for equal
     * values outside the cached range.
     */
    private Character reqcolRequired;
    /**
     * Ordering by sortNum should use compareTo, because BigDecimal.equals also compares scale.
     */
    private BigDecimal sortNum;
    private BigDecimal recKey;

    public String getReqtypeId() {
        return reqtypeId;
    }

    public void setReqtypeId(String reqtypeId) {
        this.reqtypeId = reqtypeId;
    }

    public String getReqcolName() {
        return reqcolName;
    }

    public void setReqcolName(String reqcolName) {
        this.reqcolName = reqcolName;
    }

    public String getReqcolTitle() {
        return reqcolTitle;
    }

    public void setReqcolTitle(String reqcolTitle) {
        this.reqcolTitle = reqcolTitle;
    }

    public Character getReqcolRequired() {
        return reqcolRequired;
    }

    public void setReqcolRequired(Character reqcolRequired) {
        this.reqcolRequired = reqcolRequired;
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
