package com.bririren.beans;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table BI_APP_CODE; each property is the column of the same name in upper snake case.
 */
public class BiAppCode implements Serializable {
    private String appCode;
    private BigDecimal recKey;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
