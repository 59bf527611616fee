package com.solrolin.epbett.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table EP_COUNTRY; each property is the column of the same name in upper snake case.
 */
public class EpCountry implements Serializable {
    private String countryId;
    private String name;
    private BigDecimal recKey;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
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
