/*
 * Holds one EP_RPT row as a mutable bean of String, Character, Short, Date and BigDecimal fields.
 * Each field sits behind a getter and setter that store the value unchanged. Nothing ties the six
 * Character flags to each other or to rptType, so any mix, including all null, is accepted. Every
 * field type is Serializable.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table EP_RPT; each property is the column of the same name in upper snake case.
 */
public class EpRpt implements Serializable {
    private String appCode;
    private String rptCode;
    /**
     * Held as plain text; this class neither parses nor runs it, and stores it without a length
     * limit.
     */
    private String rptSql;
    private String rptType;
    private Character statusFlg;
    /**
     * Each flag is a Character that holds one char or null, and unboxing a null flag into a char
     * throws NullPointerException.
     */
    private Character custFlg;
    private Character sysFlg;
    private Character locFlg;
    private Character scanbackFlg;
    private Character userFlg;
    /**
     * A Short ranges from -32768 to 32767, so a caller narrowing an int with (short) 40000 would
     * store -25536. Unboxing null throws NullPointerException.
     */
    private Short noofcopy;
    /**
     * Date values are kept by reference and shared with the caller.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * Text, not a Date, and no format is enforced here.
     */
    private String timeStamp;
    /**
     * Not used by equals, which is inherited from Object, so two instances with the same key are
     * still unequal.
     */
    private BigDecimal recKey;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getRptCode() {
        return rptCode;
    }

    public void setRptCode(String rptCode) {
        this.rptCode = rptCode;
    }

    public String getRptSql() {
        return rptSql;
    }

    public void setRptSql(String rptSql) {
        this.rptSql = rptSql;
    }

    public String getRptType() {
        return rptType;
    }

    public void setRptType(String rptType) {
        this.rptType = rptType;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Character getCustFlg() {
        return custFlg;
    }

    public void setCustFlg(Character custFlg) {
        this.custFlg = custFlg;
    }

    public Character getSysFlg() {
        return sysFlg;
    }

    public void setSysFlg(Character sysFlg) {
        this.sysFlg = sysFlg;
    }

    public Character getLocFlg() {
        return locFlg;
    }

    public void setLocFlg(Character locFlg) {
        this.locFlg = locFlg;
    }

    public Character getScanbackFlg() {
        return scanbackFlg;
    }

    public void setScanbackFlg(Character scanbackFlg) {
        this.scanbackFlg = scanbackFlg;
    }

    public Character getUserFlg() {
        return userFlg;
    }

    public void setUserFlg(Character userFlg) {
        this.userFlg = userFlg;
    }

    public Short getNoofcopy() {
        return noofcopy;
    }

    public void setNoofcopy(Short noofcopy) {
        this.noofcopy = noofcopy;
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
