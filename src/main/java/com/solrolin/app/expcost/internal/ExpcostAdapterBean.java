/*
 * Holds one pasted expense cost row as thirteen String properties with plain getters and setters.
 * Every cell keeps its raw text until it is converted into an Expcost, so nothing here parses or
 * checks a value.
 */
package com.solrolin.app.expcost.internal;

/**
 * One pasted row of the expense cost import: the cells as text, before they become an Expcost.
 */
public class ExpcostAdapterBean {
    /**
     * Year and period stay as text here. EXPCOST lists its rows ordered by FYEAR, FPERIOD and
     * DEPT_ID.
     */
    private String fyear;
    private String fperiod;
    /**
     * Kept as pasted. EXPCOST itself shows only the rows of the home organisation.
     */
    private String orgId;
    private String deptId;
    /**
     * The four cost cells are kept unparsed, for example "1200.50". EXPCOST displays the LB, FOH,
     * VOH and OPT cost columns through a shared Amount formatter.
     */
    private String lbCost;
    private String fohCost;
    private String vohCost;
    private String optCost;
    /**
     * EXPCOST renders each matching *_DIS_TYPE column through the system constants of table
     * EXPCOST, so these cells hold constant values as typed.
     */
    private String lbDisType;
    private String fohDisType;
    private String vohDisType;
    private String optDisType;
    /**
     * Free text, copied as pasted.
     */
    private String remark;

    public String getFyear() {
        return fyear;
    }

    public void setFyear(String fyear) {
        this.fyear = fyear;
    }

    public String getFperiod() {
        return fperiod;
    }

    public void setFperiod(String fperiod) {
        this.fperiod = fperiod;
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

    public String getLbCost() {
        return lbCost;
    }

    public void setLbCost(String lbCost) {
        this.lbCost = lbCost;
    }

    public String getFohCost() {
        return fohCost;
    }

    public void setFohCost(String fohCost) {
        this.fohCost = fohCost;
    }

    public String getVohCost() {
        return vohCost;
    }

    public void setVohCost(String vohCost) {
        this.vohCost = vohCost;
    }

    public String getOptCost() {
        return optCost;
    }

    public void setOptCost(String optCost) {
        this.optCost = optCost;
    }

    public String getLbDisType() {
        return lbDisType;
    }

    public void setLbDisType(String lbDisType) {
        this.lbDisType = lbDisType;
    }

    public String getFohDisType() {
        return fohDisType;
    }

    public void setFohDisType(String fohDisType) {
        this.fohDisType = fohDisType;
    }

    public String getVohDisType() {
        return vohDisType;
    }

    public void setVohDisType(String vohDisType) {
        this.vohDisType = vohDisType;
    }

    public String getOptDisType() {
        return optDisType;
    }

    public void setOptDisType(String optDisType) {
        this.optDisType = optDisType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
