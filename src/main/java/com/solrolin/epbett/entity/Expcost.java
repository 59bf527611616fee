/*
 * Keeps one set of Expcost values in private fields and reports every change made through a setter
 * to PropertyChangeListeners. Each setter reads the current value, stores the new one, then passes
 * both to the shared PropertyChangeSupport, which sends an event named after the field. Listeners
 * are registered without a property name, so every listener added here receives events from all
 * nineteen setters. Getters have no side effects and return the stored reference.
 */
package com.solrolin.epbett.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table EXPCOST; each property is the column of the same name in upper snake case.
 */
public class Expcost implements Serializable {
    private Short fyear;
    private Short fperiod;
    private String orgId;
    private String deptId;
    /**
     * The four cost amounts are held as BigDecimal so they keep exact decimal digits. Nothing here
     * relates them to each other or to the DisType fields below.
     */
    private BigDecimal lbCost;
    private BigDecimal fohCost;
    private BigDecimal vohCost;
    private BigDecimal optCost;
    /**
     * These are nullable Character wrappers, so an unset value is null rather than the char zero.
     * Setters accept any character or null.
     */
    private Character lbDisType;
    private Character fohDisType;
    private Character vohDisType;
    private Character optDisType;
    private String remark;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    private BigDecimal recKey;
    /**
     * There is one support object per instance, with this bean as the event source. It is final,
     * so every setter and both listener methods share one listener list. PropertyChangeSupport is
     * Serializable, so it is written out with the bean, keeping only those listeners that are
     * themselves Serializable.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public Short getFyear() {
        return fyear;
    }

    /**
     * The old value is read before the assignment so the event can carry it; assigning first would
     * make old and new identical. Short compares by value, so setting 5 over 5 fires nothing,
     * while null over null still fires an event.
     */
    public void setFyear(Short fyear) {
        Short old = this.fyear;
        this.fyear = fyear;
        changeSupport.firePropertyChange("fyear", old, fyear);
    }

    public Short getFperiod() {
        return fperiod;
    }

    public void setFperiod(Short fperiod) {
        Short old = this.fperiod;
        this.fperiod = fperiod;
        changeSupport.firePropertyChange("fperiod", old, fperiod);
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        String old = this.orgId;
        this.orgId = orgId;
        changeSupport.firePropertyChange("orgId", old, orgId);
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        String old = this.deptId;
        this.deptId = deptId;
        changeSupport.firePropertyChange("deptId", old, deptId);
    }

    public BigDecimal getLbCost() {
        return lbCost;
    }

    /**
     * Change detection uses BigDecimal.equals, which also compares scale. Replacing 10.0 with
     * 10.00 fires an event even though compareTo reports the two as equal, while replacing 10.00
     * with 10.00 fires none.
     */
    public void setLbCost(BigDecimal lbCost) {
        BigDecimal old = this.lbCost;
        this.lbCost = lbCost;
        changeSupport.firePropertyChange("lbCost", old, lbCost);
    }

    public BigDecimal getFohCost() {
        return fohCost;
    }

    public void setFohCost(BigDecimal fohCost) {
        BigDecimal old = this.fohCost;
        this.fohCost = fohCost;
        changeSupport.firePropertyChange("fohCost", old, fohCost);
    }

    public BigDecimal getVohCost() {
        return vohCost;
    }

    public void setVohCost(BigDecimal vohCost) {
        BigDecimal old = this.vohCost;
        this.vohCost = vohCost;
        changeSupport.firePropertyChange("vohCost", old, vohCost);
    }

    public BigDecimal getOptCost() {
        return optCost;
    }

    public void setOptCost(BigDecimal optCost) {
        BigDecimal old = this.optCost;
        this.optCost = optCost;
        changeSupport.firePropertyChange("optCost", old, optCost);
    }

    public Character getLbDisType() {
        return lbDisType;
    }

    /**
     * The field changes before listeners run, so a listener calling getLbDisType sees the new
     * value. If a listener throws, the exception reaches the caller after the field has already
     * changed, and later listeners are not notified.
     */
    public void setLbDisType(Character lbDisType) {
        Character old = this.lbDisType;
        this.lbDisType = lbDisType;
        changeSupport.firePropertyChange("lbDisType", old, lbDisType);
    }

    public Character getFohDisType() {
        return fohDisType;
    }

    public void setFohDisType(Character fohDisType) {
        Character old = this.fohDisType;
        this.fohDisType = fohDisType;
        changeSupport.firePropertyChange("fohDisType", old, fohDisType);
    }

    public Character getVohDisType() {
        return vohDisType;
    }

    public void setVohDisType(Character vohDisType) {
        Character old = this.vohDisType;
        this.vohDisType = vohDisType;
        changeSupport.firePropertyChange("vohDisType", old, vohDisType);
    }

    public Character getOptDisType() {
        return optDisType;
    }

    public void setOptDisType(Character optDisType) {
        Character old = this.optDisType;
        this.optDisType = optDisType;
        changeSupport.firePropertyChange("optDisType", old, optDisType);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        String old = this.remark;
        this.remark = remark;
        changeSupport.firePropertyChange("remark", old, remark);
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The Date is stored by reference. Mutating it later, or mutating the object returned by
     * getCreateDate, changes this bean without any event being fired.
     */
    public void setCreateDate(Date createDate) {
        Date old = this.createDate;
        this.createDate = createDate;
        changeSupport.firePropertyChange("createDate", old, createDate);
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        String old = this.createUserId;
        this.createUserId = createUserId;
        changeSupport.firePropertyChange("createUserId", old, createUserId);
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        Date old = this.lastupdate;
        this.lastupdate = lastupdate;
        changeSupport.firePropertyChange("lastupdate", old, lastupdate);
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        String old = this.lastupdateUserId;
        this.lastupdateUserId = lastupdateUserId;
        changeSupport.firePropertyChange("lastupdateUserId", old, lastupdateUserId);
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        String old = this.timeStamp;
        this.timeStamp = timeStamp;
        changeSupport.firePropertyChange("timeStamp", old, timeStamp);
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        BigDecimal old = this.recKey;
        this.recKey = recKey;
        changeSupport.firePropertyChange("recKey", old, recKey);
    }

    /**
     * A listener added twice receives each event twice, and a single remove call drops only one of
     * those registrations.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
