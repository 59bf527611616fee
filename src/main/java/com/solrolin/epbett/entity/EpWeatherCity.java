package com.solrolin.epbett.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table EP_WEATHER_CITY; each property is the column of the same name in upper snake case.
 */
public class EpWeatherCity implements Serializable {
    private String cityCode;
    private String name;
    private BigDecimal recKey;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
