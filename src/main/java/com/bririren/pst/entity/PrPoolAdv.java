/*
 * Holds one PR_POOL_ADV row as a plain mutable bean, with a private field per column and a
 * getter/setter pair for each. There is no logic, validation or change notification. Every field
 * is a reference type (String, Character, BigDecimal or Integer), so a column that was never set
 * stays null rather than defaulting to 0 or a blank character. Setters store the given object as
 * it is and getters return that same object. No method depends on another having been called
 * first. The class does not override equals or hashCode, so two instances with identical values
 * are still unequal and hash differently.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table PR_POOL_ADV; each property is the column of the same name in upper snake case.
 */
public class PrPoolAdv implements Serializable {
    /**
     * A Character rather than a char, so it can be null. Unboxing it into a char while it is unset
     * throws NullPointerException; the same holds for handleType and lineType below.
     */
    private Character chkFlg;
    private String stkId;
    private String name;
    private String model;
    /**
     * The quantity fields from here on, along with netPrice and currRate, are BigDecimal and keep
     * exact decimal values. Compare them with compareTo rather than equals, because equals also
     * checks scale and treats 5.0 and 5.00 as different.
     */
    private BigDecimal stkQty;
    private BigDecimal confirmQty;
    private BigDecimal totQty;
    private BigDecimal onhandQty;
    private BigDecimal incomingQty;
    private String uomId;
    private String suppId;
    private String suppName;
    private String currId;
    private BigDecimal netPrice;
    /**
     * week1Qty through week8Qty are eight separate numbered fields, not an array or list. Code
     * that handles all eight must call each numbered getter or setter in turn, and adding a ninth
     * means adding a field plus both accessors.
     */
    private BigDecimal week1Qty;
    private BigDecimal week2Qty;
    private BigDecimal week3Qty;
    private BigDecimal week4Qty;
    private BigDecimal week5Qty;
    private BigDecimal week6Qty;
    private BigDecimal week7Qty;
    private BigDecimal week8Qty;
    private Character handleType;
    private Character lineType;
    private String locId;
    private String orgId;
    private String pluId;
    /**
     * recKey is a BigDecimal, not an integer type, so it has no int or long range limit. Convert
     * it with longValueExact or intValueExact if an exception is wanted when a value has a
     * fraction or does not fit.
     */
    private BigDecimal recKey;
    private String refStkId;
    /**
     * The only Integer field in the class, so it holds whole numbers within int range only.
     * Unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer siteNum;
    private BigDecimal currRate;

    public Character getChkFlg() {
        return chkFlg;
    }

    public void setChkFlg(Character chkFlg) {
        this.chkFlg = chkFlg;
    }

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

    public BigDecimal getStkQty() {
        return stkQty;
    }

    public void setStkQty(BigDecimal stkQty) {
        this.stkQty = stkQty;
    }

    public BigDecimal getConfirmQty() {
        return confirmQty;
    }

    public void setConfirmQty(BigDecimal confirmQty) {
        this.confirmQty = confirmQty;
    }

    public BigDecimal getTotQty() {
        return totQty;
    }

    public void setTotQty(BigDecimal totQty) {
        this.totQty = totQty;
    }

    public BigDecimal getOnhandQty() {
        return onhandQty;
    }

    public void setOnhandQty(BigDecimal onhandQty) {
        this.onhandQty = onhandQty;
    }

    public BigDecimal getIncomingQty() {
        return incomingQty;
    }

    public void setIncomingQty(BigDecimal incomingQty) {
        this.incomingQty = incomingQty;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    /**
     * Stores the caller's BigDecimal as given. Because BigDecimal values cannot be changed after
     * creation, the caller cannot alter the stored price afterwards through that reference.
     */
    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }

    public BigDecimal getWeek1Qty() {
        return week1Qty;
    }

    public void setWeek1Qty(BigDecimal week1Qty) {
        this.week1Qty = week1Qty;
    }

    public BigDecimal getWeek2Qty() {
        return week2Qty;
    }

    public void setWeek2Qty(BigDecimal week2Qty) {
        this.week2Qty = week2Qty;
    }

    public BigDecimal getWeek3Qty() {
        return week3Qty;
    }

    public void setWeek3Qty(BigDecimal week3Qty) {
        this.week3Qty = week3Qty;
    }

    public BigDecimal getWeek4Qty() {
        return week4Qty;
    }

    public void setWeek4Qty(BigDecimal week4Qty) {
        this.week4Qty = week4Qty;
    }

    public BigDecimal getWeek5Qty() {
        return week5Qty;
    }

    public void setWeek5Qty(BigDecimal week5Qty) {
        this.week5Qty = week5Qty;
    }

    public BigDecimal getWeek6Qty() {
        return week6Qty;
    }

    public void setWeek6Qty(BigDecimal week6Qty) {
        this.week6Qty = week6Qty;
    }

    public BigDecimal getWeek7Qty() {
        return week7Qty;
    }

    public void setWeek7Qty(BigDecimal week7Qty) {
        this.week7Qty = week7Qty;
    }

    public BigDecimal getWeek8Qty() {
        return week8Qty;
    }

    public void setWeek8Qty(BigDecimal week8Qty) {
        this.week8Qty = week8Qty;
    }

    public Character getHandleType() {
        return handleType;
    }

    public void setHandleType(Character handleType) {
        this.handleType = handleType;
    }

    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPluId() {
        return pluId;
    }

    public void setPluId(String pluId) {
        this.pluId = pluId;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getRefStkId() {
        return refStkId;
    }

    public void setRefStkId(String refStkId) {
        this.refStkId = refStkId;
    }

    public Integer getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(Integer siteNum) {
        this.siteNum = siteNum;
    }

    public BigDecimal getCurrRate() {
        return currRate;
    }

    public void setCurrRate(BigDecimal currRate) {
        this.currRate = currRate;
    }
}
