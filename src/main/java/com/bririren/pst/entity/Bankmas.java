package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table BANKMAS; each property is the column of the same name in upper snake case.
 */
public class Bankmas implements Serializable {
    private String bankId;
    private String name;
    private BigDecimal recKey;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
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
