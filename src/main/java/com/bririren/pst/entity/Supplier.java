/*
 * Holds one SUPPLIER row as a mutable bean of eight fields. Its getters and setters pass values
 * through and validate nothing, so a fresh instance has all fields null and each field keeps the
 * last value set.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table SUPPLIER; each property is the column of the same name in upper snake case.
 */
public class Supplier implements Serializable {
    private String suppId;
    private String orgId;
    private String name;
    /**
     * The four address fields are separate Strings; nothing joins them or requires earlier ones to
     * be filled before later ones, so any one may be null or empty on its own.
     */
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    /**
     * recKey compares by BigDecimal equals, where scale counts: 7 and 7.00 are unequal, while
     * compareTo returns 0 for them.
     */
    private BigDecimal recKey;

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getAddress4() {
        return address4;
    }

    public void setAddress4(String address4) {
        this.address4 = address4;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
