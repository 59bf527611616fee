/*
 * Carries one BUDGETMAS row as a mutable bean. Each field starts null and is filled and read only
 * through its setter and getter pair, with no checks, conversion or copying in between, so no call
 * order is needed. Every field type is Serializable, so a whole instance can be serialized as is.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table BUDGETMAS; each property is the column of the same name in upper snake case.
 */
public class Budgetmas implements Serializable {
    private String docId;
    /**
     * Stored as given, so the Date object is shared with the caller: changing it after setDocDate,
     * or after getDocDate, also changes this row's value.
     */
    private Date docDate;
    /**
     * Holds one char or null, and unboxing a null value into a char throws NullPointerException.
     */
    private Character budgetType;
    private String locId;
    private String orgId;
    private String deptId;
    private String empId;
    private String remark;
    private String userId;
    /**
     * A BigDecimal, so equals also compares scale: 2 and 2.0 are unequal by equals, though
     * compareTo gives 0.
     */
    private BigDecimal attachCounts;
    private Character statusFlg;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * Text, not a Date, so values sort and compare as strings, and no date parsing is done here.
     */
    private String timeStamp;
    /**
     * No equals or hashCode is overridden, so two instances with the same key are still different
     * objects to a HashSet or HashMap.
     */
    private BigDecimal recKey;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public Character getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(Character budgetType) {
        this.budgetType = budgetType;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigDecimal getAttachCounts() {
        return attachCounts;
    }

    public void setAttachCounts(BigDecimal attachCounts) {
        this.attachCounts = attachCounts;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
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
