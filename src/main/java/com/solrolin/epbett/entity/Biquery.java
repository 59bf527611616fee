/*
 * Carries one BIQUERY row as a plain serializable bean whose getters and setters only read and
 * write their fields. They do no validation or conversion and fire no change events, so any caller
 * holding the bean can change it unnoticed.
 */
package com.solrolin.epbett.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table BIQUERY; each property is the column of the same name in upper snake case.
 */
public class Biquery implements Serializable {
    private String appCode;
    private String name;
    /**
     * Single-character flag columns are held as Character, so an unset column reads back as null,
     * and unboxing it to char throws NullPointerException.
     */
    private Character rowGrantTotal;
    private Character colGrantTotal;
    private Character linkRelativeType;
    private Character linkRelativeMode;
    /**
     * Kept as the raw column text; nothing here splits or checks it.
     */
    private String linkRelativeSources;
    /**
     * The getter hands out the stored Date itself, so changing it in place changes this row too.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * Held as a String rather than a date; nothing in this class parses it.
     */
    private String timeStamp;
    /**
     * BigDecimal equality counts scale: a key 12 read back as 12.0 is not equal to 12 under
     * equals, though compareTo returns 0.
     */
    private BigDecimal recKey;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Character getRowGrantTotal() {
        return rowGrantTotal;
    }

    public void setRowGrantTotal(Character rowGrantTotal) {
        this.rowGrantTotal = rowGrantTotal;
    }

    public Character getColGrantTotal() {
        return colGrantTotal;
    }

    public void setColGrantTotal(Character colGrantTotal) {
        this.colGrantTotal = colGrantTotal;
    }

    public Character getLinkRelativeType() {
        return linkRelativeType;
    }

    public void setLinkRelativeType(Character linkRelativeType) {
        this.linkRelativeType = linkRelativeType;
    }

    public Character getLinkRelativeMode() {
        return linkRelativeMode;
    }

    public void setLinkRelativeMode(Character linkRelativeMode) {
        this.linkRelativeMode = linkRelativeMode;
    }

    public String getLinkRelativeSources() {
        return linkRelativeSources;
    }

    public void setLinkRelativeSources(String linkRelativeSources) {
        this.linkRelativeSources = linkRelativeSources;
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
