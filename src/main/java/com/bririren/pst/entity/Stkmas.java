/*
 * Holds one STKMAS row as a plain mutable bean of five fields, each exposed through a getter and
 * setter that store and return the value unchanged, so a new instance has every field null.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table STKMAS; each property is the column of the same name in upper snake case.
 */
public class Stkmas implements Serializable {
    private String stkId;
    private String name;
    private String model;
    /**
     * uomId is a bare String; the class neither links it to a Stkuom object nor checks that one
     * exists.
     */
    private String uomId;
    private BigDecimal recKey;

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
