/*
 * Holds one EP_MSG row of six String fields and a BigDecimal key, each read and written through a
 * getter and setter that store the value unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table EP_MSG; each property is the column of the same name in upper snake case.
 */
public class EpMsg implements Serializable {
    /**
     * A plain String; nothing here uses it to encode or decode the other fields.
     */
    private String charset;
    private String appCode;
    private String className;
    private String msgId;
    /**
     * Stored as given, with no length limit, trimming or formatting applied.
     */
    private String msg;
    private String msgTitle;
    /**
     * Like every field here, it is null until set, and all types are Serializable, so the object
     * serializes whole.
     */
    private BigDecimal recKey;

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
