/*
 * Holds one FORM_FIELD_META_CONSTANT row as a mutable bean. It has the same formId, lineId and
 * columnName trio as FormFieldMeta, plus a constantValue and constantLabel pair, a BigDecimal
 * lineNo, audit properties and recKey. Getters and setters pass values through unchanged and
 * unchecked, and all properties start null.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table FORM_FIELD_META_CONSTANT; each property is the column of the same name in upper snake case.
 */
public class FormFieldMetaConstant implements Serializable {
    private String formId;
    private String lineId;
    private String columnName;
    /**
     * Value and label are separate Strings set by separate calls, so nothing keeps them in step; a
     * row can hold one while the other is still null.
     */
    private String constantValue;
    private String constantLabel;
    /**
     * BigDecimal keeps scale, so 2 and 2.0 set here are not equal by equals, though compareTo
     * returns 0 for them.
     */
    private BigDecimal lineNo;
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

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getConstantValue() {
        return constantValue;
    }

    public void setConstantValue(String constantValue) {
        this.constantValue = constantValue;
    }

    public String getConstantLabel() {
        return constantLabel;
    }

    public void setConstantLabel(String constantLabel) {
        this.constantLabel = constantLabel;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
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
     * Stores the caller's Date object, not a copy, so later changes the caller makes to it show up
     * in this row.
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

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
