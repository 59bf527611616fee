package com.solrolin.epbett.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table EP_DEPT; each property is the column of the same name in upper snake case.
 */
public class EpDept implements Serializable {
    private String deptId;
    private String orgId;
    private String name;
    private BigDecimal recKey;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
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

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
