/*
 * Holds one detail record of a queue as a plain serializable bean with no change events; each
 * setter only stores its value.
 */
package com.solrolin.epbett.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * A row of the table SYS_TRANS_QUEUE_DATA; each property is the column of the same name in upper snake case.
 */
public class SysTransQueueData implements Serializable {
    private Date createTime;
    private Character mainFlg;
    /**
     * Holds the master object itself rather than its key; setting it does not add this record to
     * that master's list, so both sides have to be kept in step by the caller.
     */
    private SysTransQueueMas masRecKey;
    /**
     * The old and new keys are BigInteger while the record's own key, recKey, is BigDecimal.
     */
    private BigInteger recKeyOld;
    private BigInteger recKeyNew;
    private String recTable;
    private BigDecimal recKey;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Character getMainFlg() {
        return mainFlg;
    }

    public void setMainFlg(Character mainFlg) {
        this.mainFlg = mainFlg;
    }

    public SysTransQueueMas getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(SysTransQueueMas masRecKey) {
        this.masRecKey = masRecKey;
    }

    public BigInteger getRecKeyOld() {
        return recKeyOld;
    }

    public void setRecKeyOld(BigInteger recKeyOld) {
        this.recKeyOld = recKeyOld;
    }

    public BigInteger getRecKeyNew() {
        return recKeyNew;
    }

    public void setRecKeyNew(BigInteger recKeyNew) {
        this.recKeyNew = recKeyNew;
    }

    public String getRecTable() {
        return recTable;
    }

    public void setRecTable(String recTable) {
        this.recTable = recTable;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
