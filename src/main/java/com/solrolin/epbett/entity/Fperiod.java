/*
 * Holds one Fperiod record in six plain fields with getters and setters; it keeps no
 * PropertyChangeSupport, so its setters notify no one.
 */
package com.solrolin.epbett.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table FPERIOD; each property is the column of the same name in upper snake case.
 */
public class Fperiod implements Serializable {
    private String orgId;
    /**
     * startDate and endDate are independent. Nothing here checks that the start precedes the end
     * or that fyear and fperiod agree with either date.
     */
    private Date startDate;
    private Date endDate;
    private Short fyear;
    private Short fperiod;
    private BigDecimal recKey;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Short getFyear() {
        return fyear;
    }

    public void setFyear(Short fyear) {
        this.fyear = fyear;
    }

    public Short getFperiod() {
        return fperiod;
    }

    public void setFperiod(Short fperiod) {
        this.fperiod = fperiod;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
