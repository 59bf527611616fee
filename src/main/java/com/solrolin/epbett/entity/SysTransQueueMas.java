/*
 * Holds one master record of a queue as a plain serializable bean, together with the list of its
 * detail records. Setters only store values and fire no events; the list getter hands out the held
 * list itself, so additions made through it go straight into this master.
 */
package com.solrolin.epbett.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A row of the table SYS_TRANS_QUEUE_MAS; each property is the column of the same name in upper snake case.
 */
public class SysTransQueueMas implements Serializable {
    private String appCode;
    private Date createTime;
    private String locId;
    private String orgId;
    /**
     * The old and new keys are BigInteger while recKey is BigDecimal, the same split as in the
     * detail records.
     */
    private BigInteger recKeyOld;
    private BigInteger recKeyNew;
    private String recTable;
    private Character status;
    private String userId;
    /**
     * Starts as an empty ArrayList so a new master returns a list, not null, before any detail is
     * set; adding a detail here does not set that detail's masRecKey.
     */
    private List<SysTransQueueData> sysTransQueueDataCollection = new ArrayList<>();
    private BigDecimal recKey;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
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

    public Character getStatus() {
        return status;
    }

    public void setStatus(Character status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<SysTransQueueData> getSysTransQueueDataCollection() {
        return sysTransQueueDataCollection;
    }

    public void setSysTransQueueDataCollection(List<SysTransQueueData> sysTransQueueDataCollection) {
        // Stores the given list itself, null included, without copying it; later changes to that
        // list show through this master.
        this.sysTransQueueDataCollection = sysTransQueueDataCollection;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
