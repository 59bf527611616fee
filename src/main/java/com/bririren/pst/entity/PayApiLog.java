/*
 * Carries one PAY_API_LOG row as a plain mutable bean whose seven fields are set and read without
 * checks, conversion or copying.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table PAY_API_LOG, one call of a payment API; each property is the column of the
 * same name in upper snake case.
 */
public class PayApiLog implements Serializable {
    private String orgId;
    private String locId;
    private String docId;
    /**
     * apiVendorType and returnCode are free-form strings. The bean accepts any value, including
     * null, and leaves their meaning to the code that reads them.
     */
    private String apiVendorType;
    private String returnCode;
    /**
     * createDate is the only time column; unlike the MT classes, there is no lastupdate, user or
     * timeStamp field. The getter returns the stored Date itself, so changing that Date changes
     * this entry.
     */
    private Date createDate;
    private BigDecimal recKey;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getApiVendorType() {
        return apiVendorType;
    }

    public void setApiVendorType(String apiVendorType) {
        this.apiVendorType = apiVendorType;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
