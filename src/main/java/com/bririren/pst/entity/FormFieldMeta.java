/*
 * Holds one FORM_FIELD_META row as a mutable bean: formId, lineId and columnName, a fieldLabel,
 * lovId, many one-char flags, three Integer values, a BigDecimal lineNo, a searchCondition string,
 * audit properties and recKey. FormFieldMetaConstant, FormFieldMetaEdit, FormFieldMetaLang and
 * FormFieldMetaView start with the same three properties of the same types. Accessors copy nothing
 * and check nothing, and every property is null until its setter runs.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table FORM_FIELD_META; each property is the column of the same name in upper snake case.
 */
public class FormFieldMeta implements Serializable {
    private String formId;
    private String lineId;
    private String columnName;
    private String fieldLabel;
    private String lovId;
    /**
     * One char, or null when unset. setComponentType takes any Character, so no set of allowed
     * codes is enforced here.
     */
    private Character componentType;
    /**
     * Boxed Integer: null when unset, otherwise within the int range; dgX and dgY below follow the
     * same rule.
     */
    private Integer dgW;
    private Integer dgX;
    private Integer dgY;
    /**
     * BigDecimal, unlike the Integer fields above, so a fractional value such as 1.5 can be
     * stored, and its scale is kept. As a result, 1.5 and 1.50 are not equal under equals, though
     * compareTo returns 0 for them.
     */
    private BigDecimal lineNo;
    /**
     * This and the Character fields down to defFlg each hold one char or null. Nothing here limits
     * which chars they take or relates one flag to another.
     */
    private Character selected;
    private Character placeHolder;
    private Character sysFlg;
    private Character altColumnType;
    private Character extFlg;
    private Character requireFlg;
    private Character domainFlg;
    private Character viewContFlg;
    private Character editContFlg;
    private Character imageFlg;
    private Character defFlg;
    /**
     * Free text of any length; it is stored and returned without parsing.
     */
    private String searchCondition;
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

    public String getFieldLabel() {
        return fieldLabel;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public String getLovId() {
        return lovId;
    }

    public void setLovId(String lovId) {
        this.lovId = lovId;
    }

    public Character getComponentType() {
        return componentType;
    }

    public void setComponentType(Character componentType) {
        this.componentType = componentType;
    }

    /**
     * Returns an Integer that may be null, so assigning the result to an int unboxes it and throws
     * NullPointerException when unset.
     */
    public Integer getDgW() {
        return dgW;
    }

    public void setDgW(Integer dgW) {
        this.dgW = dgW;
    }

    public Integer getDgX() {
        return dgX;
    }

    public void setDgX(Integer dgX) {
        this.dgX = dgX;
    }

    public Integer getDgY() {
        return dgY;
    }

    public void setDgY(Integer dgY) {
        this.dgY = dgY;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public Character getSelected() {
        return selected;
    }

    /**
     * Overwrites any earlier value, null included, with no check against the other flags.
     */
    public void setSelected(Character selected) {
        this.selected = selected;
    }

    public Character getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(Character placeHolder) {
        this.placeHolder = placeHolder;
    }

    public Character getSysFlg() {
        return sysFlg;
    }

    public void setSysFlg(Character sysFlg) {
        this.sysFlg = sysFlg;
    }

    public Character getAltColumnType() {
        return altColumnType;
    }

    public void setAltColumnType(Character altColumnType) {
        this.altColumnType = altColumnType;
    }

    public Character getExtFlg() {
        return extFlg;
    }

    public void setExtFlg(Character extFlg) {
        this.extFlg = extFlg;
    }

    public Character getRequireFlg() {
        return requireFlg;
    }

    public void setRequireFlg(Character requireFlg) {
        this.requireFlg = requireFlg;
    }

    public Character getDomainFlg() {
        return domainFlg;
    }

    public void setDomainFlg(Character domainFlg) {
        this.domainFlg = domainFlg;
    }

    public Character getViewContFlg() {
        return viewContFlg;
    }

    public void setViewContFlg(Character viewContFlg) {
        this.viewContFlg = viewContFlg;
    }

    public Character getEditContFlg() {
        return editContFlg;
    }

    public void setEditContFlg(Character editContFlg) {
        this.editContFlg = editContFlg;
    }

    public Character getImageFlg() {
        return imageFlg;
    }

    public void setImageFlg(Character imageFlg) {
        this.imageFlg = imageFlg;
    }

    public Character getDefFlg() {
        return defFlg;
    }

    public void setDefFlg(Character defFlg) {
        this.defFlg = defFlg;
    }

    public String getSearchCondition() {
        return searchCondition;
    }

    public void setSearchCondition(String searchCondition) {
        this.searchCondition = searchCondition;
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

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this row's
     * lastupdate too.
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

    /**
     * A String, so two stamps compare by text, not by time.
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returns the stored BigDecimal; BigDecimal is immutable, so sharing the reference cannot
     * change this row.
     */
    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
