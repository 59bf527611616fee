/*
 * Holds one record's values as a JavaBean and announces changes through standard property change
 * events. Each setter saves the prior value, stores the new one and then notifies registered
 * listeners, using the property's camel-case name, so listeners added through
 * addPropertyChangeListener observe later writes made through the setters.
 */
package com.solrolin.epbett.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table FRPTFORMATMAS; each property is the column of the same name in upper snake case.
 */
public class Frptformatmas implements Serializable {
    private String frptformatId;
    private String name;
    private String orgId;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    private BigDecimal recKey;
    /**
     * Created with this object as the event source, so each event's getSource() is this bean; it
     * is serializable and, by its library contract, writes out only listeners that are themselves
     * serializable.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public String getFrptformatId() {
        return frptformatId;
    }

    public void setFrptformatId(String frptformatId) {
        String old = this.frptformatId;
        this.frptformatId = frptformatId;
        // The field is assigned before firing, so a listener that calls the getter sees the new
        // value; no event is sent when old and new are equal and non-null, but two nulls still
        // fire.
        changeSupport.firePropertyChange("frptformatId", old, frptformatId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        String old = this.name;
        this.name = name;
        changeSupport.firePropertyChange("name", old, name);
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        String old = this.orgId;
        this.orgId = orgId;
        changeSupport.firePropertyChange("orgId", old, orgId);
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        Date old = this.createDate;
        this.createDate = createDate;
        // Dates are compared with equals, so a different Date instance holding the same instant
        // fires nothing.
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
        // BigDecimal equals also compares scale, so changing 1.0 to 1.00 fires an event although
        // both have the same numeric value.
        changeSupport.firePropertyChange("recKey", old, recKey);
    }

    /**
     * Listeners run synchronously on the setter's thread; adding the same listener twice makes it
     * receive each event twice.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Removes one registration of the listener; a listener that was never added is ignored.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
