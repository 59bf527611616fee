/*
 * Holds one FORM_META row as a mutable bean: formId and formName, wfId, appCode, refFormId,
 * altTableName, srcAppCode, four Character codes, audit properties and recKey. formId and formName
 * also appear, with the same types, in FormMetaLang; formId and wfId appear in FormWfMeta; and
 * appCode appears in EpRptLoc and EpRptUser. Accessors store and return values unchanged and
 * unchecked.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table FORM_META; each property is the column of the same name in upper snake case.
 */
public class FormMeta implements Serializable {
    private String formId;
    private String formName;
    private String wfId;
    private String appCode;
    /**
     * A String like formId, but setRefFormId never checks that it names another FormMeta or
     * differs from this row's own formId.
     */
    private String refFormId;
    /**
     * Plain text. The setter accepts any String and does not check that a table by that name
     * exists.
     */
    private String altTableName;
    /**
     * This field, formType, requireFlg and srcAppPostFlg each hold one char or null, with no check
     * on which char is set.
     */
    private Character sysFlg;
    private Character formType;
    /**
     * A separate String from appCode; setting one leaves the other as it was.
     */
    private String srcAppCode;
    private Character requireFlg;
    private Character srcAppPostFlg;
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

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    /**
     * Returns null until setWfId is called. FormWfMeta also has a wfId, but this row does not read
     * it.
     */
    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getRefFormId() {
        return refFormId;
    }

    public void setRefFormId(String refFormId) {
        this.refFormId = refFormId;
    }

    public String getAltTableName() {
        return altTableName;
    }

    public void setAltTableName(String altTableName) {
        this.altTableName = altTableName;
    }

    public Character getSysFlg() {
        return sysFlg;
    }

    public void setSysFlg(Character sysFlg) {
        this.sysFlg = sysFlg;
    }

    public Character getFormType() {
        return formType;
    }

    public void setFormType(Character formType) {
        this.formType = formType;
    }

    public String getSrcAppCode() {
        return srcAppCode;
    }

    public void setSrcAppCode(String srcAppCode) {
        this.srcAppCode = srcAppCode;
    }

    public Character getRequireFlg() {
        return requireFlg;
    }

    public void setRequireFlg(Character requireFlg) {
        this.requireFlg = requireFlg;
    }

    public Character getSrcAppPostFlg() {
        return srcAppPostFlg;
    }

    public void setSrcAppPostFlg(Character srcAppPostFlg) {
        this.srcAppPostFlg = srcAppPostFlg;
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

    /**
     * Accepts any BigDecimal as is, including negative or fractional values.
     */
    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
