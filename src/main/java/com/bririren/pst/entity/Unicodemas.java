/*
 * Holds one UNICODEMAS row as a mutable bean of sixteen fields. Each getter and setter stores or
 * returns the value unchanged and enforces nothing, so a new instance has every field null.
 * Several Strings share names with ids on other beans here (stkId with Stkmas, storeId with
 * Storemas), yet the class holds only the Strings and never resolves or checks them.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table UNICODEMAS; each property is the column of the same name in upper snake case.
 */
public class Unicodemas implements Serializable {
    private String unicodeId;
    private String stkId;
    private String storeId;
    private String orgId;
    private String accId;
    /**
     * srcCode, srcRecKey and srcLocId are three separate fields; nothing requires them to be set
     * together, so any one may be null while the others are filled.
     */
    private String srcCode;
    /**
     * srcRecKey is a BigDecimal like recKey; BigDecimal equals counts scale, so 12 and 12.0
     * differ, and compareTo is the numeric test.
     */
    private BigDecimal srcRecKey;
    private String srcLocId;
    private Character statusFlg;
    /**
     * accType and statusFlg are boxed Characters that may be null, and unboxing a null one to char
     * throws NullPointerException.
     */
    private Character accType;
    private Date createDate;
    private String createUserId;
    /**
     * lastupdate, like createDate, is the caller's mutable Date held by reference; the class
     * neither copies it nor checks that it falls after createDate.
     */
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    private BigDecimal recKey;

    public String getUnicodeId() {
        return unicodeId;
    }

    public void setUnicodeId(String unicodeId) {
        this.unicodeId = unicodeId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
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

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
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
