/*
 * Holds one EQUIPMENTMAS row as a bound JavaBean: each setter keeps the old value, stores the new
 * one and announces the change through one PropertyChangeSupport, with the property name as the
 * event name. Listeners added through addPropertyChangeListener receive events for every property,
 * including each of the eight ref properties, and tell them apart by getPropertyName. An event is
 * skipped when old and new values are equal and both non-null, so setting the same value again is
 * silent.
 */
package com.solrolin.epbett.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table EQUIPMENTMAS; each property is the column of the same name in upper snake case.
 */
public class Equipmentmas implements Serializable {
    private String orgId;
    private String equipmentId;
    private String description;
    /**
     * Held as Character, so a null column stays null; a listener can receive null as the old or
     * new value, and unboxing it throws NullPointerException.
     */
    private Character statusFlg;
    /**
     * Setting 12.50 over 12.5 fires an event because BigDecimal equals counts scale, though
     * compareTo finds the two quantities equal.
     */
    private BigDecimal qph;
    private String assetId;
    private String ref1;
    private String ref2;
    private String ref3;
    private String ref4;
    private String ref5;
    private String ref6;
    private String ref7;
    private String ref8;
    private String remark;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    private BigDecimal recKey;
    /**
     * The event source is this bean; the support is serialized with it and keeps only the
     * listeners that are Serializable.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        // Read before the assignment; after it, both values of the event would be the new one and
        // PropertyChangeSupport would send nothing.
        String old = this.orgId;
        this.orgId = orgId;
        // Listeners see this exact string in getPropertyName, so a renamed property has to change
        // its name here too.
        changeSupport.firePropertyChange("orgId", old, orgId);
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        String old = this.equipmentId;
        this.equipmentId = equipmentId;
        changeSupport.firePropertyChange("equipmentId", old, equipmentId);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String old = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", old, description);
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        Character old = this.statusFlg;
        this.statusFlg = statusFlg;
        changeSupport.firePropertyChange("statusFlg", old, statusFlg);
    }

    public BigDecimal getQph() {
        return qph;
    }

    public void setQph(BigDecimal qph) {
        BigDecimal old = this.qph;
        this.qph = qph;
        changeSupport.firePropertyChange("qph", old, qph);
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        String old = this.assetId;
        this.assetId = assetId;
        changeSupport.firePropertyChange("assetId", old, assetId);
    }

    public String getRef1() {
        return ref1;
    }

    public void setRef1(String ref1) {
        // Each ref setter fires under its own name, "ref1" to "ref8", so a listener meant for one
        // reference must filter on that name or it reacts to all eight.
        String old = this.ref1;
        this.ref1 = ref1;
        changeSupport.firePropertyChange("ref1", old, ref1);
    }

    public String getRef2() {
        return ref2;
    }

    public void setRef2(String ref2) {
        String old = this.ref2;
        this.ref2 = ref2;
        changeSupport.firePropertyChange("ref2", old, ref2);
    }

    public String getRef3() {
        return ref3;
    }

    public void setRef3(String ref3) {
        String old = this.ref3;
        this.ref3 = ref3;
        changeSupport.firePropertyChange("ref3", old, ref3);
    }

    public String getRef4() {
        return ref4;
    }

    public void setRef4(String ref4) {
        String old = this.ref4;
        this.ref4 = ref4;
        changeSupport.firePropertyChange("ref4", old, ref4);
    }

    public String getRef5() {
        return ref5;
    }

    public void setRef5(String ref5) {
        String old = this.ref5;
        this.ref5 = ref5;
        changeSupport.firePropertyChange("ref5", old, ref5);
    }

    public String getRef6() {
        return ref6;
    }

    public void setRef6(String ref6) {
        String old = this.ref6;
        this.ref6 = ref6;
        changeSupport.firePropertyChange("ref6", old, ref6);
    }

    public String getRef7() {
        return ref7;
    }

    public void setRef7(String ref7) {
        String old = this.ref7;
        this.ref7 = ref7;
        changeSupport.firePropertyChange("ref7", old, ref7);
    }

    public String getRef8() {
        return ref8;
    }

    public void setRef8(String ref8) {
        String old = this.ref8;
        this.ref8 = ref8;
        changeSupport.firePropertyChange("ref8", old, ref8);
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

    public void setCreateDate(Date createDate) {
        // Mutating the held Date and setting the same object again passes equals and notifies
        // nobody; only a Date that is not equal to the held one triggers an event.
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
        // Setting null over null still fires an event, since the skip only applies to equal
        // non-null values.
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

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // A null listener is ignored; the same listener added twice is called twice per change and
        // needs two removals.
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        // Removing a listener that was never added leaves the support unchanged.
        changeSupport.removePropertyChangeListener(listener);
    }
}
