/*
 * Holds one CSRTYPE row as a mutable bean of private fields, each with a getter and a setter that
 * store and return the reference unchanged. No field is required or validated, so a fresh instance
 * has every field null. All field types are Serializable.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table CSRTYPE; each property is the column of the same name in upper snake case.
 */
public class Csrtype implements Serializable {
    private String csrtypeId;
    private String name;
    private String orgId;
    private String wfId;
    private String assignUserId;
    /**
     * Holds a single Character or null, and reading it into a char primitive when it is null
     * throws NullPointerException. Comparing with equals on a literal, as in
     * Character.valueOf('x').equals(value), gives false instead of throwing when the value is
     * null.
     */
    private Character autoGenReq;
    /**
     * Dates are neither copied nor defaulted, so createDate stays null until setCreateDate is
     * called.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    /**
     * BigDecimal equality depends on scale, so compare keys with compareTo: 10 and 10.00 give
     * compareTo 0 but equals false.
     */
    private BigDecimal recKey;

    public String getCsrtypeId() {
        return csrtypeId;
    }

    public void setCsrtypeId(String csrtypeId) {
        this.csrtypeId = csrtypeId;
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

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    public Character getAutoGenReq() {
        return autoGenReq;
    }

    public void setAutoGenReq(Character autoGenReq) {
        this.autoGenReq = autoGenReq;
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
