/*
 * Holds one record's twelve values as a serializable JavaBean whose setters each report a change
 * to registered listeners. Every setter keeps the old value, stores the new one and only then
 * fires an event named after the property through the shared PropertyChangeSupport, so a listener
 * that reads the bean inside its callback already sees the new value. Getters hand back the stored
 * objects themselves, and listeners are added or removed through the two delegating methods at the
 * end.
 */
package com.solrolin.epbett.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table MALLEXP; each property is the column of the same name in upper snake case.
 */
public class Mallexp implements Serializable {
    private String mallexpId;
    private String shopId;
    private String orgId;
    private BigDecimal monthFee;
    private Date startDate;
    private Date endDate;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    private BigDecimal recKey;
    /**
     * Created with this bean as the event source, so every event reports this instance; the field
     * is not transient, so it is serialized along with the values.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public String getMallexpId() {
        return mallexpId;
    }

    public void setMallexpId(String mallexpId) {
        String old = this.mallexpId;
        this.mallexpId = mallexpId;
        // The string must match the property name, here mallexpId; a listener registered for one
        // property name receives nothing if the two drift apart. No event goes out when old and
        // new are equal and non-null, while a change from null to null still fires.
        changeSupport.firePropertyChange("mallexpId", old, mallexpId);
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        String old = this.shopId;
        this.shopId = shopId;
        changeSupport.firePropertyChange("shopId", old, shopId);
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        String old = this.orgId;
        this.orgId = orgId;
        changeSupport.firePropertyChange("orgId", old, orgId);
    }

    public BigDecimal getMonthFee() {
        return monthFee;
    }

    public void setMonthFee(BigDecimal monthFee) {
        BigDecimal old = this.monthFee;
        this.monthFee = monthFee;
        // Equality of BigDecimal counts the scale, so changing 100.0 to 100.00 still fires an
        // event.
        changeSupport.firePropertyChange("monthFee", old, monthFee);
    }

    public Date getStartDate() {
        // Returns the stored Date itself; changing that object in place alters this bean without
        // any event, since only the setter fires one.
        return startDate;
    }

    public void setStartDate(Date startDate) {
        Date old = this.startDate;
        this.startDate = startDate;
        changeSupport.firePropertyChange("startDate", old, startDate);
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        Date old = this.endDate;
        this.endDate = endDate;
        changeSupport.firePropertyChange("endDate", old, endDate);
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

    /**
     * A listener registered here hears changes of every property; a null listener is ignored.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
