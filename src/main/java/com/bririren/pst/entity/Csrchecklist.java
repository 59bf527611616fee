package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table CSRCHECKLIST; each property is the column of the same name in upper snake case.
 */
public class Csrchecklist implements Serializable {
    private String csrchkId;
    private String orgId;
    private BigDecimal recKey;

    public String getCsrchkId() {
        return csrchkId;
    }

    public void setCsrchkId(String csrchkId) {
        this.csrchkId = csrchkId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
