/*
 * Holds one row as mutable properties with plain getters and setters that store values as given,
 * with no checks or copies. Block reaches the properties by name through EntityMapper, and
 * Block.copyRow sets recKey, createDate, createUserId, lastupdate, lastupdateUserId and timeStamp
 * to null on a copy, so a duplicated row keeps only the other fields.
 */
package com.bririren.beans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table UNICODEDTL; each property is the column of the same name in upper snake case.
 */
public class Unicodedtl implements Serializable {
    private String unicodeId;
    private String srcCode;
    private BigDecimal srcRecKey;
    private String srcLocId;
    private String orgId;
    private String storeId;
    private String stkId;
    /**
     * A boxed Character, so the value may be null; code that unboxes it to char must check for
     * null first.
     */
    private Character accType;
    /**
     * The Date setters keep the caller's object rather than a copy, so later changes to that Date
     * show in the row.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    /**
     * When the block holding these rows has no unique check, its sub-blocks load with the
     * criterion recKey = this value, or recKey IS NULL when it is null.
     */
    private BigDecimal recKey;

    public String getUnicodeId() {
        return unicodeId;
    }

    public void setUnicodeId(String unicodeId) {
        this.unicodeId = unicodeId;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    public BigDecimal getSrcRecKey() {
        return srcRecKey;
    }

    public void setSrcRecKey(BigDecimal srcRecKey) {
        this.srcRecKey = srcRecKey;
    }

    public String getSrcLocId() {
        return srcLocId;
    }

    public void setSrcLocId(String srcLocId) {
        this.srcLocId = srcLocId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public Character getAccType() {
        return accType;
    }

    public void setAccType(Character accType) {
        this.accType = accType;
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
