/*
 * Holds one CSRCHECKDTL row in plain fields behind getter and setter pairs. There is no logic,
 * checking or copying, so fields may be set in any order and any of them may stay null. Every
 * field type is Serializable.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table CSRCHECKDTL; each property is the column of the same name in upper snake case.
 */
public class Csrcheckdtl implements Serializable {
    private String csrchkId;
    private String orgId;
    /**
     * A BigDecimal rather than an int, so fractional values such as 1.5 are accepted and no
     * overflow limit applies. Nothing here checks the value.
     */
    private BigDecimal lineNo;
    private String name;
    private String remark;
    /**
     * The Date reference is kept as passed, so the caller and this row share one mutable object.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * Held as a String, separate from the two Date fields, and no format is enforced.
     */
    private String timeStamp;
    /**
     * Because equals is inherited from Object, rows match only by identity and not by this value.
     */
    private BigDecimal recKey;

    public String getCsrchkId() {
        return csrchkId;
    }

    public void setCsrchkId(String csrchkId) {
        this.csrchkId = csrchkId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
