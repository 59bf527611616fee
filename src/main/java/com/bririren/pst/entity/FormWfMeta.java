/*
 * Holds one FORM_WF_META row as a mutable bean: formId, three String properties formWfType1 to
 * formWfType3, wfId, audit properties and recKey. Each accessor stores or returns its value
 * unchanged, and all properties start null.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table FORM_WF_META; each property is the column of the same name in upper snake case.
 */
public class FormWfMeta implements Serializable {
    private String formId;
    /**
     * The three formWfType properties are independent Strings. Each has its own setter, so any of
     * them can be set, left null, or hold the same text as another.
     */
    private String formWfType1;
    private String formWfType2;
    private String formWfType3;
    /**
     * Matches FormMeta.wfId by name and type only; nothing here keeps the two in step.
     */
    private String wfId;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    private BigDecimal recKey;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getFormWfType1() {
        return formWfType1;
    }

    public void setFormWfType1(String formWfType1) {
        this.formWfType1 = formWfType1;
    }

    public String getFormWfType2() {
        return formWfType2;
    }

    public void setFormWfType2(String formWfType2) {
        this.formWfType2 = formWfType2;
    }

    public String getFormWfType3() {
        return formWfType3;
    }

    public void setFormWfType3(String formWfType3) {
        this.formWfType3 = formWfType3;
    }

    /**
     * Returns null until setWfId is called.
     */
    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    /**
     * Stores the caller's Date itself, so changing that object later also changes this row's
     * value.
     */
    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * BigDecimal is immutable, so handing out this reference cannot alter the row's key.
     */
    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
