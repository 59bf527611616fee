/*
 * Holds nineteen cells of one pasted import row, each as a String with a plain getter and setter;
 * no member parses, trims or checks a value, so each getter returns exactly what its setter was
 * last given, or null if it was never set.
 */
package com.solrolin.app.expdistmas.internal;

/**
 * One pasted row of the expense distribution import: the cells as text, before they become an
 * Expdistmas.
 */
public class ExpdistmasAdapterBean {
    private String refId;
    private String description;
    private String statusFlg;
    private String itemRef;
    /**
     * The date and the amount stay raw text here, so a cell that is not a valid date or number can
     * still be held without an exception.
     */
    private String expDate;
    private String expAmt;
    private String drAccId;
    private String crAccId;
    private String currId;
    /**
     * Like the amount, the rate is unparsed text, and an empty string and null stay distinct
     * values.
     */
    private String currRate;
    private String distNo;
    /**
     * The start and end year and period are four separate texts; nothing in this class compares
     * them, so an end before the start is kept as given.
     */
    private String startYear;
    private String startPeriod;
    private String endYear;
    private String endPeriod;
    private String empId;
    private String projId;
    private String deptId;
    private String remark;

    public String getRefId() {
        return refId;
    }

    /**
     * Each setter stores its argument unchanged, null included; the bean holds no other state, so
     * the setters may be called in any order.
     */
    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(String statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String itemRef) {
        this.itemRef = itemRef;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getExpAmt() {
        return expAmt;
    }

    public void setExpAmt(String expAmt) {
        this.expAmt = expAmt;
    }

    public String getDrAccId() {
        return drAccId;
    }

    /**
     * The two account ids are kept as pasted; nothing here checks that they differ or that they
     * exist.
     */
    public void setDrAccId(String drAccId) {
        this.drAccId = drAccId;
    }

    public String getCrAccId() {
        return crAccId;
    }

    public void setCrAccId(String crAccId) {
        this.crAccId = crAccId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getCurrRate() {
        return currRate;
    }

    public void setCurrRate(String currRate) {
        this.currRate = currRate;
    }

    public String getDistNo() {
        return distNo;
    }

    public void setDistNo(String distNo) {
        this.distNo = distNo;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public void setStartPeriod(String startPeriod) {
        this.startPeriod = startPeriod;
    }

    public String getEndYear() {
        return endYear;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    public String getEndPeriod() {
        return endPeriod;
    }

    public void setEndPeriod(String endPeriod) {
        this.endPeriod = endPeriod;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The remark is free text, kept whole, with no length limit applied here.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
