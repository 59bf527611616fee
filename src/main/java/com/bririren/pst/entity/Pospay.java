/*
 * Carries one POSPAY row as a plain mutable bean. Each field has a getter and setter that store
 * and return the value unchanged, with no validation, defaults or derived totals. Its pmId is a
 * String like PosPayMethod's pmId, and its orgId a String like PosPayMethod's orgId, but nothing
 * here joins them, so any lookup is done by callers.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table POSPAY; each property is the column of the same name in upper snake case.
 */
public class Pospay implements Serializable {
    private String pmId;
    private String orgId;
    private String locId;
    private String shopId;
    private String posNo;
    private String docId;
    /**
     * remark is a free-text String with no length or content check in this class.
     */
    private String remark;
    /**
     * payAmt is a BigDecimal, so amounts stay exact in decimal: built from the strings "0.10" and
     * "0.20", their sum is exactly 0.30, unlike with double. The bean does not round the amount or
     * check its sign.
     */
    private BigDecimal payAmt;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * timeStamp is held as a String alongside the Date columns createDate and lastupdate, and no
     * conversion happens between them.
     */
    private String timeStamp;
    private BigDecimal recKey;

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPosNo() {
        return posNo;
    }

    public void setPosNo(String posNo) {
        this.posNo = posNo;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(BigDecimal payAmt) {
        this.payAmt = payAmt;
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
