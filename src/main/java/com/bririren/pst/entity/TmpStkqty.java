/*
 * Holds one TMP_STKQTY row as a mutable bean of eleven fields: an id and a name, seven quantities
 * and two keys. Each field is reached through a getter and setter that perform no checks or
 * arithmetic, so a new instance has every field null.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A row of the table TMP_STKQTY; each property is the column of the same name in upper snake case.
 */
public class TmpStkqty implements Serializable {
    private String qtyareaId;
    private String name;
    /**
     * Quantities are BigDecimal, so they may carry fractions and either sign. Adding them needs a
     * null check first, because calling add on null, or passing null to add, throws
     * NullPointerException.
     */
    private BigDecimal onhandQty;
    private BigDecimal requestQty;
    private BigDecimal incomingQty;
    /**
     * overallQty is stored as set, not summed from the other quantities: set onhandQty to 5 and
     * incomingQty to 3, and overallQty stays null until it is set itself.
     */
    private BigDecimal overallQty;
    private BigDecimal reservedQty;
    private BigDecimal locatedQty;
    private BigDecimal backorderQty;
    /**
     * bigTaskKey is a BigInteger, so it holds whole numbers only, unlike recKey, which is a
     * BigDecimal and may carry a scale.
     */
    private BigInteger bigTaskKey;
    private BigDecimal recKey;

    public String getQtyareaId() {
        return qtyareaId;
    }

    public void setQtyareaId(String qtyareaId) {
        this.qtyareaId = qtyareaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getOnhandQty() {
        return onhandQty;
    }

    public void setOnhandQty(BigDecimal onhandQty) {
        this.onhandQty = onhandQty;
    }

    public BigDecimal getRequestQty() {
        return requestQty;
    }

    public void setRequestQty(BigDecimal requestQty) {
        this.requestQty = requestQty;
    }

    public BigDecimal getIncomingQty() {
        return incomingQty;
    }

    public void setIncomingQty(BigDecimal incomingQty) {
        this.incomingQty = incomingQty;
    }

    public BigDecimal getOverallQty() {
        return overallQty;
    }

    public void setOverallQty(BigDecimal overallQty) {
        this.overallQty = overallQty;
    }

    public BigDecimal getReservedQty() {
        return reservedQty;
    }

    public void setReservedQty(BigDecimal reservedQty) {
        this.reservedQty = reservedQty;
    }

    public BigDecimal getLocatedQty() {
        return locatedQty;
    }

    public void setLocatedQty(BigDecimal locatedQty) {
        this.locatedQty = locatedQty;
    }

    public BigDecimal getBackorderQty() {
        return backorderQty;
    }

    public void setBackorderQty(BigDecimal backorderQty) {
        this.backorderQty = backorderQty;
    }

    public BigInteger getBigTaskKey() {
        return bigTaskKey;
    }

    public void setBigTaskKey(BigInteger bigTaskKey) {
        this.bigTaskKey = bigTaskKey;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
