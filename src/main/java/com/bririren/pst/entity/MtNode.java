/*
 * Carries one MT_NODE row as a plain mutable bean. The class has no constructor of its own, no
 * validation and no derived values, only a private field with a getter and setter per column. Like
 * MtMap it has mapId, orgId, locId, accType, srcCode and accId, and it adds seqNo, markup,
 * roundPoint, several flag characters and user and store identifiers. Every value, markup and
 * roundPoint included, is stored and returned exactly as set, so any arithmetic on them happens
 * outside this class.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table MT_NODE; each property is the column of the same name in upper snake case.
 */
public class MtNode implements Serializable {
    private String mapId;
    /**
     * seqNo is a BigDecimal, so ordering nodes by it should use compareTo. For example, 2 and 2.00
     * compare as equal there but not by equals, because equals also compares scale.
     */
    private BigDecimal seqNo;
    private String orgId;
    private String locId;
    /**
     * markup and roundPoint keep whatever scale and precision the caller sets, and the class does
     * no rounding of its own, so a value such as 0.125 comes back as 0.125.
     */
    private BigDecimal markup;
    private BigDecimal roundPoint;
    private Character accType;
    /**
     * priceType, alertFlg, postedFlg and oriDateFlg are boxed characters, and any of them may be
     * null. Unboxing a null one into a char throws NullPointerException.
     */
    private Character priceType;
    private String srcCode;
    private Character alertFlg;
    private Character postedFlg;
    private Character oriDateFlg;
    /**
     * userId, usergrpId and defStoreId are stored as given. The bean does not trim, case-fold or
     * check them, so " A1" and "A1" stay different values.
     */
    private String userId;
    private String usergrpId;
    private String defStoreId;
    private String accId;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * timeStamp is a String, not a Date, so no parsing or time-zone handling happens here, and its
     * format is whatever the caller stores.
     */
    private String timeStamp;
    private BigDecimal recKey;

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public BigDecimal getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(BigDecimal seqNo) {
        this.seqNo = seqNo;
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

    public BigDecimal getMarkup() {
        return markup;
    }

    public void setMarkup(BigDecimal markup) {
        this.markup = markup;
    }

    public BigDecimal getRoundPoint() {
        return roundPoint;
    }

    public void setRoundPoint(BigDecimal roundPoint) {
        this.roundPoint = roundPoint;
    }

    public Character getAccType() {
        return accType;
    }

    public void setAccType(Character accType) {
        this.accType = accType;
    }

    public Character getPriceType() {
        return priceType;
    }

    public void setPriceType(Character priceType) {
        this.priceType = priceType;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    public Character getAlertFlg() {
        return alertFlg;
    }

    public void setAlertFlg(Character alertFlg) {
        this.alertFlg = alertFlg;
    }

    public Character getPostedFlg() {
        return postedFlg;
    }

    public void setPostedFlg(Character postedFlg) {
        this.postedFlg = postedFlg;
    }

    public Character getOriDateFlg() {
        return oriDateFlg;
    }

    public void setOriDateFlg(Character oriDateFlg) {
        this.oriDateFlg = oriDateFlg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsergrpId() {
        return usergrpId;
    }

    public void setUsergrpId(String usergrpId) {
        this.usergrpId = usergrpId;
    }

    public String getDefStoreId() {
        return defStoreId;
    }

    public void setDefStoreId(String defStoreId) {
        this.defStoreId = defStoreId;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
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
