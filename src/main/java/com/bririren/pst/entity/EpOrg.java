package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table EP_ORG; each property is the column of the same name in upper snake case.
 */
public class EpOrg implements Serializable {
    private String orgId;
    private String name;
    private String homeCurrId;
    private BigDecimal recKey;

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

    public String getHomeCurrId() {
        return homeCurrId;
    }

    public void setHomeCurrId(String homeCurrId) {
        this.homeCurrId = homeCurrId;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
