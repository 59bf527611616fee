/*
 * Holds one ECSKU_TIMESALE row as a mutable bean with getter and setter pairs and no logic. Price
 * and quantities are BigDecimal and the four range bounds are separate Date fields. Nothing ties
 * dateFrom to dateTo or timeFrom to timeTo, so an inverted range is stored as given. Fields start
 * null and may be set in any order, and all types are Serializable.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table ECSKU_TIMESALE; each property is the column of the same name in upper snake case.
 */
public class EcskuTimesale implements Serializable {
    private String timesaleId;
    private String stkId;
    private String orgId;
    private Character statusFlg;
    /**
     * A BigDecimal keeps the scale it was built with, so 9.9 and 9.90 are unequal by equals; use
     * compareTo for amounts.
     */
    private BigDecimal price;
    /**
     * soldQty and qtyLimit are independent values, and no setter compares them, so soldQty may
     * exceed qtyLimit here.
     */
    private BigDecimal soldQty;
    private BigDecimal qtyLimit;
    private Date dateFrom;
    private Date dateTo;
    /**
     * A java.util.Date always carries a full date and time, so this field also holds a date part,
     * and only the caller decides which part is read.
     */
    private Date timeFrom;
    private Date timeTo;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * A String kept separate from the Date fields, and it is not parsed or compared here.
     */
    private String timeStamp;
    /**
     * Serialization writes this field with the rest, and with no equals override two copies of one
     * row compare unequal.
     */
    private BigDecimal recKey;

    public String getTimesaleId() {
        return timesaleId;
    }

    public void setTimesaleId(String timesaleId) {
        this.timesaleId = timesaleId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getSoldQty() {
        return soldQty;
    }

    public void setSoldQty(BigDecimal soldQty) {
        this.soldQty = soldQty;
    }

    public BigDecimal getQtyLimit() {
        return qtyLimit;
    }

    public void setQtyLimit(BigDecimal qtyLimit) {
        this.qtyLimit = qtyLimit;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    public Date getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(Date timeFrom) {
        this.timeFrom = timeFrom;
    }

    public Date getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(Date timeTo) {
        this.timeTo = timeTo;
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
