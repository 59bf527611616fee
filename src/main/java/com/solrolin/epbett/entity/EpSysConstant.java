/*
 * Carries one EP_SYS_CONSTANT row as a plain serializable bean; each accessor only stores or
 * returns its field, with no events, trimming or checks.
 */
package com.solrolin.epbett.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table EP_SYS_CONSTANT; each property is the column of the same name in upper snake case.
 */
public class EpSysConstant implements Serializable {
    private String tableName;
    private String colName;
    /**
     * Stored as text, so value.equals(3) is false even when the stored text is "3"; matches have
     * to use the string form.
     */
    private String value;
    private String charset;
    private String description;
    /**
     * Comparing with compareTo orders 2 before 10 numerically and treats 2 and 2.0 as equal, which
     * equals does not.
     */
    private BigDecimal sortNum;
    private BigDecimal recKey;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getSortNum() {
        return sortNum;
    }

    public void setSortNum(BigDecimal sortNum) {
        this.sortNum = sortNum;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
