/*
 * Holds one ARAPDTL row as a bound JavaBean: each setter records the previous value, stores the
 * new one and then fires a PropertyChangeEvent named after the property through one shared
 * PropertyChangeSupport. Listeners registered with addPropertyChangeListener hear every property
 * of the bean. PropertyChangeSupport drops an event whose old and new values are equal and
 * non-null, so setting the same value again notifies nobody. Getters return the held objects
 * themselves, so callers share the mutable Date values.
 */
package com.solrolin.epbett.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table ARAPDTL; each property is the column of the same name in upper snake case.
 */
public class Arapdtl implements Serializable {
    private String docId;
    private String itemRef;
    private String blockReason;
    private String description;
    private String blockUserId;
    private Date blockDate;
    private Character blockFlg;
    private String orgId;
    private String custId;
    private BigDecimal amount;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    private BigDecimal recKey;
    /**
     * Created with this bean as the event source; being final and not transient, it is serialized
     * along with the bean, and PropertyChangeSupport writes only those listeners that are
     * themselves Serializable.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        // The old value must be read before the assignment; reading it afterwards would pass the
        // new value as both old and new, and the event would be suppressed.
        String old = this.docId;
        this.docId = docId;
        // The name passed here is the one listeners see in getPropertyName, so it has to stay in
        // step with the getter and setter name.
        changeSupport.firePropertyChange("docId", old, docId);
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String itemRef) {
        String old = this.itemRef;
        this.itemRef = itemRef;
        changeSupport.firePropertyChange("itemRef", old, itemRef);
    }

    public String getBlockReason() {
        return blockReason;
    }

    public void setBlockReason(String blockReason) {
        String old = this.blockReason;
        this.blockReason = blockReason;
        changeSupport.firePropertyChange("blockReason", old, blockReason);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String old = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", old, description);
    }

    public String getBlockUserId() {
        return blockUserId;
    }

    public void setBlockUserId(String blockUserId) {
        String old = this.blockUserId;
        this.blockUserId = blockUserId;
        changeSupport.firePropertyChange("blockUserId", old, blockUserId);
    }

    public Date getBlockDate() {
        return blockDate;
    }

    public void setBlockDate(Date blockDate) {
        Date old = this.blockDate;
        this.blockDate = blockDate;
        // Dates compare by equals, so changing a held Date in place and passing the same object
        // back fires nothing; only a Date that is not equal to the held one notifies listeners.
        changeSupport.firePropertyChange("blockDate", old, blockDate);
    }

    public Character getBlockFlg() {
        return blockFlg;
    }

    public void setBlockFlg(Character blockFlg) {
        Character old = this.blockFlg;
        this.blockFlg = blockFlg;
        // Setting 'Y' over 'Y' fires nothing, while null over 'Y' or 'Y' over null fires, because
        // the skip needs both values non-null and equal.
        changeSupport.firePropertyChange("blockFlg", old, blockFlg);
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        String old = this.orgId;
        this.orgId = orgId;
        changeSupport.firePropertyChange("orgId", old, orgId);
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        String old = this.custId;
        this.custId = custId;
        changeSupport.firePropertyChange("custId", old, custId);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        BigDecimal old = this.amount;
        this.amount = amount;
        // BigDecimal equality includes scale, so replacing 1.0 with 1.00 fires an event although
        // the two amounts compare equal.
        changeSupport.firePropertyChange("amount", old, amount);
    }

    public Date getCreateDate() {
        return createDate;
    }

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

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Removes one registration; a listener added twice is still notified once after a single
     * removal, and removing a listener that was never added does nothing.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
