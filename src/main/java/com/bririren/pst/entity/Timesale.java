/*
 * Holds one TIMESALE row as a mutable bean of twelve fields. Each has a getter and setter that
 * store or return the value as given without checks, so a new instance starts with every field
 * null. Being Serializable works because all field types here (String, Character, Date,
 * BigDecimal) are serializable too.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table TIMESALE; each property is the column of the same name in upper snake case.
 */
public class Timesale implements Serializable {
    private String timesaleId;
    private String name;
    private String orgId;
    private String mcId;
    /**
     * statusFlg and shopContFlg are boxed Characters that may be null. Comparing them with ==
     * tests object identity, so use equals, or unbox only after a null check.
     */
    private Character statusFlg;
    private Character shopContFlg;
    /**
     * createDate and lastupdate are stored by reference; since Date is mutable, a caller changing
     * the object after setting it also changes this row.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * timeStamp is a String, not a Date, and nothing here sets it or checks it against lastupdate.
     */
    private String timeStamp;
    private BigDecimal recKey;

    public String getTimesaleId() {
        return timesaleId;
    }

    public void setTimesaleId(String timesaleId) {
        this.timesaleId = timesaleId;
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

    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Character getShopContFlg() {
        return shopContFlg;
    }

    public void setShopContFlg(Character shopContFlg) {
        this.shopContFlg = shopContFlg;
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
