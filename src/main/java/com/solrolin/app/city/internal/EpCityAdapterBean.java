/*
 * A plain holder whose six properties are all strings with no checks, so each keeps exactly the
 * text of its cell, blank or not, and is null until set.
 */
package com.solrolin.app.city.internal;

/**
 * One pasted row of the city import: the cells as text, before they become an EpCity.
 */
public class EpCityAdapterBean {
    private String cityId;
    private String name;
    /**
     * stateId and countryId are held as text ids; nothing here checks that they exist.
     */
    private String stateId;
    private String countryId;
    private String weatherCityCode;
    /**
     * remark has no length or format limit here.
     */
    private String remark;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getWeatherCityCode() {
        return weatherCityCode;
    }

    public void setWeatherCityCode(String weatherCityCode) {
        this.weatherCityCode = weatherCityCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
