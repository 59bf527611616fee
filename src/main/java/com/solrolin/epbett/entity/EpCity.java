/*
 * Holds one EP_CITY row as a bound JavaBean: every setter saves the current value, writes the new
 * one and fires a PropertyChangeEvent with the property's name. All properties share a single
 * PropertyChangeSupport, so a listener registered once hears changes to any property and has to
 * check getPropertyName to tell them apart. No event goes out when old and new values are equal
 * and both non-null.
 */
package com.solrolin.epbett.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table EP_CITY; each property is the column of the same name in upper snake case.
 */
public class EpCity implements Serializable {
    private String cityId;
    private String name;
    private String stateId;
    private String countryId;
    private String weatherCityCode;
    private String remark;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    private BigDecimal recKey;
    /**
     * Uses this bean as the event source; the support is serialized with the bean and carries only
     * its Serializable listeners.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        // The old value has to be captured first: with the assignment before it, old and new would
        // be the same string and the event would be dropped.
        String old = this.cityId;
        this.cityId = cityId;
        // Setting "A1" over an equal "A1" fires nothing, since equals decides; setting null over
        // null does fire, because the skip needs non-null values.
        changeSupport.firePropertyChange("cityId", old, cityId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        String old = this.name;
        this.name = name;
        changeSupport.firePropertyChange("name", old, name);
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        String old = this.stateId;
        this.stateId = stateId;
        changeSupport.firePropertyChange("stateId", old, stateId);
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        String old = this.countryId;
        this.countryId = countryId;
        changeSupport.firePropertyChange("countryId", old, countryId);
    }

    public String getWeatherCityCode() {
        return weatherCityCode;
    }

    public void setWeatherCityCode(String weatherCityCode) {
        String old = this.weatherCityCode;
        this.weatherCityCode = weatherCityCode;
        changeSupport.firePropertyChange("weatherCityCode", old, weatherCityCode);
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
        // A Date changed in place and set again is the same object, so equals holds and listeners
        // are not told.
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
        // BigDecimal equals counts scale, so setting 10.0 over 10 fires an event although the two
        // keys compare equal.
        BigDecimal old = this.recKey;
        this.recKey = recKey;
        changeSupport.firePropertyChange("recKey", old, recKey);
    }

    /**
     * PropertyChangeSupport ignores a null listener here, and a listener added twice is notified
     * twice for each change.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
