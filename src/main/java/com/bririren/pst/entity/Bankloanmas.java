/*
 * Holds one loan row as a mutable bean whose getters and setters only store and return fields,
 * with no checks or derived values, so every property starts as null. The validators read its
 * properties by name through PropertyUtils, so the getter names are part of its contract.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table BANKLOANMAS; each property is the column of the same name in upper snake case.
 */
public class Bankloanmas implements Serializable {
    private String loanId;
    private String bankId;
    private String orgId;
    private String currId;
    /**
     * The Character wrappers hold one character each, or null when unset; unboxing a null one to
     * char throws a NullPointerException.
     */
    private Character statusFlg;
    private Character loanType;
    /**
     * Nothing here ties usedAmt, balanceAmt and intAmt together: setting one leaves the others
     * unchanged.
     */
    private BigDecimal usedAmt;
    private BigDecimal balanceAmt;
    private BigDecimal intAmt;
    /**
     * The Date setters keep the caller's object rather than a copy, so a later change to that Date
     * also shows in this bean.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    /**
     * UniqueDatabaseValidator reads this property as "recKey" and leaves the row with this REC_KEY
     * out of its duplicate search. A null key excludes no row.
     */
    private BigDecimal recKey;

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Character getLoanType() {
        return loanType;
    }

    public void setLoanType(Character loanType) {
        this.loanType = loanType;
    }

    public BigDecimal getUsedAmt() {
        return usedAmt;
    }

    public void setUsedAmt(BigDecimal usedAmt) {
        this.usedAmt = usedAmt;
    }

    public BigDecimal getBalanceAmt() {
        return balanceAmt;
    }

    public void setBalanceAmt(BigDecimal balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public BigDecimal getIntAmt() {
        return intAmt;
    }

    public void setIntAmt(BigDecimal intAmt) {
        this.intAmt = intAmt;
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
