/*
 * Holds one EP_EMP row: four String fields and a BigDecimal key, each behind a getter and setter
 * with no checks, so any of them may be null or empty.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table EP_EMP; each property is the column of the same name in upper snake case.
 */
public class EpEmp implements Serializable {
    private String empId;
    private String orgId;
    private String name;
    private String deptId;
    /**
     * BigDecimal equals counts scale, so keys 7 and 7.0 differ by equals, while compareTo returns
     * 0.
     */
    private BigDecimal recKey;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
