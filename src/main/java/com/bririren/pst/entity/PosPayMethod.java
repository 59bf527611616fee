/*
 * Carries one POS_PAY_METHOD row as a plain mutable bean, with each field set and returned as
 * given.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table POS_PAY_METHOD; each property is the column of the same name in upper snake case.
 */
public class PosPayMethod implements Serializable {
    private String pmId;
    private String orgId;
    private String name;
    /**
     * refType is a boxed Character and may be null. Unboxing a null refType into a char throws
     * NullPointerException, and two Character objects should be compared with equals.
     */
    private Character refType;
    private BigDecimal recKey;

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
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

    public Character getRefType() {
        return refType;
    }

    public void setRefType(Character refType) {
        this.refType = refType;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
