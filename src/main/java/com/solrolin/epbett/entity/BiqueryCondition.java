/*
 * Carries one BIQUERY_CONDITION row as a plain serializable bean whose getters and setters only
 * store and return field values and fire no events. Nothing here checks that mainRecKey, lineNo or
 * the column names are set.
 */
package com.solrolin.epbett.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * A row of the table BIQUERY_CONDITION; each property is the column of the same name in upper snake case.
 */
public class BiqueryCondition implements Serializable {
    /**
     * Typed BigInteger while recKey is BigDecimal, so matching the two needs a conversion: new
     * BigDecimal(BigInteger.valueOf(7)) equals a BigDecimal 7 but not 7.0, whereas compareTo finds
     * both equal.
     */
    private BigInteger mainRecKey;
    /**
     * Held as Character, so a null column reads back as null, and unboxing it to char throws
     * NullPointerException.
     */
    private Character type;
    /**
     * Sorting by lineNo through compareTo treats 2 and 2.00 as one position, while equals tells
     * them apart.
     */
    private BigDecimal lineNo;
    private String biColName;
    private String oriColName;
    private String colCon;
    /**
     * Held as plain text whatever type the compared column has; this class does no parsing or
     * checking.
     */
    private String colVal;
    private Character subTotalFlg;
    private Character customFlg;
    /**
     * Stored as given; nothing here parses or evaluates the formula text.
     */
    private String customFormula;
    private String customName;
    private String funcVal;
    private Date createDate;
    private String createUserId;
    /**
     * The Date object is returned as stored, not copied, so changing it in place alters this row.
     */
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    /**
     * Keys that differ only in scale, such as 5 and 5.0, are not equal under BigDecimal.equals.
     */
    private BigDecimal recKey;

    public BigInteger getMainRecKey() {
        return mainRecKey;
    }

    public void setMainRecKey(BigInteger mainRecKey) {
        this.mainRecKey = mainRecKey;
    }

    public Character getType() {
        return type;
    }

    public void setType(Character type) {
        this.type = type;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public String getBiColName() {
        return biColName;
    }

    public void setBiColName(String biColName) {
        this.biColName = biColName;
    }

    public String getOriColName() {
        return oriColName;
    }

    public void setOriColName(String oriColName) {
        this.oriColName = oriColName;
    }

    public String getColCon() {
        return colCon;
    }

    public void setColCon(String colCon) {
        this.colCon = colCon;
    }

    public String getColVal() {
        return colVal;
    }

    public void setColVal(String colVal) {
        this.colVal = colVal;
    }

    public Character getSubTotalFlg() {
        return subTotalFlg;
    }

    public void setSubTotalFlg(Character subTotalFlg) {
        this.subTotalFlg = subTotalFlg;
    }

    public Character getCustomFlg() {
        return customFlg;
    }

    public void setCustomFlg(Character customFlg) {
        this.customFlg = customFlg;
    }

    public String getCustomFormula() {
        return customFormula;
    }

    public void setCustomFormula(String customFormula) {
        this.customFormula = customFormula;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getFuncVal() {
        return funcVal;
    }

    public void setFuncVal(String funcVal) {
        this.funcVal = funcVal;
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

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
