/*
 * Holds one FORM_FIELD_META_VIEW row as a mutable bean with the same properties as
 * FormFieldMetaEdit except nodeId: the formId, lineId and columnName trio, userId, audit
 * properties and recKey. Accessors pass values through unchanged and unchecked.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table FORM_FIELD_META_VIEW; each property is the column of the same name in upper snake case.
 */
public class FormFieldMetaView implements Serializable {
    private String formId;
    private String lineId;
    private String columnName;
    /**
     * Plain String; setting it checks nothing against other tables or classes.
     */
    private String userId;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Stores the caller's Date object itself, so mutating that object afterwards changes this
     * row's createDate.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * Nothing here sets this from createDate or the clock; it stays null until setLastupdate is
     * called.
     */
    public Date getLastupdate() {
        return lastupdate;
    }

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
     * BigDecimal, so the key keeps exact digits with no rounding. It is null until set.
     */
    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
