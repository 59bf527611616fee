package com.bririren.beans;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table CSACCMAS; each property is the column of the same name in upper snake case.
 */
public class Csaccmas implements Serializable {
    private String csId;
    private String orgId;
    private String name;
    private BigDecimal recKey;

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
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
