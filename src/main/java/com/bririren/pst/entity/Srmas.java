/*
 * Holds one SRMAS row as a mutable bean of fifteen private fields. Each field is read and written
 * only through its own getter and setter, with no checks, defaults or derived values, so a new
 * instance has every field null and each keeps whatever a setter last stored. It implements
 * Serializable, and every field type used here (String, Date, Character, BigDecimal) is itself
 * serializable, so an instance can be written whole.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table SRMAS; each property is the column of the same name in upper snake case.
 */
public class Srmas implements Serializable {
    private String orgId;
    private String locId;
    private String docId;
    private String accId;
    private String accName;
    private String assignUserId;
    /**
     * assignTime is a String and assignDate a Date; the class keeps them apart and never derives
     * one from the other.
     */
    private String assignTime;
    private Date assignDate;
    /**
     * statusFlg is a boxed Character, so it may be null, and unboxing a null value to char throws
     * NullPointerException.
     */
    private Character statusFlg;
    /**
     * The Date setters store, and the getters return, the very object passed in. Since Date is
     * mutable, changing that object afterwards also changes this row's value.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    /**
     * recKey is a BigDecimal, whose equals also compares scale: 5 and 5.0 are not equal, so
     * compare keys with compareTo.
     */
    private BigDecimal recKey;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    public String getAssignTime() {
        return assignTime;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    public Date getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(Date assignDate) {
        this.assignDate = assignDate;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
