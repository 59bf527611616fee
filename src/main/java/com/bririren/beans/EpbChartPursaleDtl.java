/*
 * Holds one row as mutable properties with plain getters and setters and no checks, so any field
 * may be null. Block reads and writes such rows by property name through EntityMapper, and
 * Block.copyRow clears recKey, createDate, createUserId, lastupdate, lastupdateUserId and
 * timeStamp when it copies a row.
 */
package com.bririren.beans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table EPB_CHART_PURSALE_DTL; each property is the column of the same name in upper snake case.
 */
public class EpbChartPursaleDtl implements Serializable {
    private String chartId;
    /**
     * The setters of this and the other Date fields store the given object itself, not a copy, so
     * changing that Date afterwards changes the row too.
     */
    private Date chartDate;
    /**
     * Quantities are BigDecimal, so their scale is kept as given; nothing here turns a null
     * quantity into zero.
     */
    private BigDecimal purQty;
    private BigDecimal salesQty;
    private String orgId;
    private String locId;
    private String stkId;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    /**
     * A Block without a unique check links its sub-blocks through recKey: each child load asks for
     * recKey equal to this value, or recKey IS NULL when it is null.
     */
    private BigDecimal recKey;

    public String getChartId() {
        return chartId;
    }

    public void setChartId(String chartId) {
        this.chartId = chartId;
    }

    public Date getChartDate() {
        return chartDate;
    }

    public void setChartDate(Date chartDate) {
        this.chartDate = chartDate;
    }

    public BigDecimal getPurQty() {
        return purQty;
    }

    public void setPurQty(BigDecimal purQty) {
        this.purQty = purQty;
    }

    public BigDecimal getSalesQty() {
        return salesQty;
    }

    public void setSalesQty(BigDecimal salesQty) {
        this.salesQty = salesQty;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
