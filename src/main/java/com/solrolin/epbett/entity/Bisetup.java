package com.solrolin.epbett.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table BISETUP; each property is the column of the same name in upper snake case.
 */
public class Bisetup implements Serializable {
    private String appCode;
    private BigDecimal sortNum;
    private Character displayFlg;
    private Character subQueryFlg;
    private Character asIsFlg;
    private Character totalFlg;
    private Character constantFlg;
    private Character sysFlg;
    private String privilegeCol;
    private String biTableName;
    private String biColumnName;
    private String oriTableName;
    private String oriColumnName;
    private String oriWhere;
    private String oriSortColumnName;
    private String dispName;
    private Character dataType;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    private BigDecimal recKey;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public BigDecimal getSortNum() {
        return sortNum;
    }

    public void setSortNum(BigDecimal sortNum) {
        this.sortNum = sortNum;
    }

    public Character getDisplayFlg() {
        return displayFlg;
    }

    public void setDisplayFlg(Character displayFlg) {
        this.displayFlg = displayFlg;
    }

    public Character getSubQueryFlg() {
        return subQueryFlg;
    }

    public void setSubQueryFlg(Character subQueryFlg) {
        this.subQueryFlg = subQueryFlg;
    }

    public Character getAsIsFlg() {
        return asIsFlg;
    }

    public void setAsIsFlg(Character asIsFlg) {
        this.asIsFlg = asIsFlg;
    }

    public Character getTotalFlg() {
        return totalFlg;
    }

    public void setTotalFlg(Character totalFlg) {
        this.totalFlg = totalFlg;
    }

    public Character getConstantFlg() {
        return constantFlg;
    }

    public void setConstantFlg(Character constantFlg) {
        this.constantFlg = constantFlg;
    }

    public Character getSysFlg() {
        return sysFlg;
    }

    public void setSysFlg(Character sysFlg) {
        this.sysFlg = sysFlg;
    }

    public String getPrivilegeCol() {
        return privilegeCol;
    }

    public void setPrivilegeCol(String privilegeCol) {
        this.privilegeCol = privilegeCol;
    }

    public String getBiTableName() {
        return biTableName;
    }

    public void setBiTableName(String biTableName) {
        this.biTableName = biTableName;
    }

    public String getBiColumnName() {
        return biColumnName;
    }

    public void setBiColumnName(String biColumnName) {
        this.biColumnName = biColumnName;
    }

    public String getOriTableName() {
        return oriTableName;
    }

    public void setOriTableName(String oriTableName) {
        this.oriTableName = oriTableName;
    }

    public String getOriColumnName() {
        return oriColumnName;
    }

    public void setOriColumnName(String oriColumnName) {
        this.oriColumnName = oriColumnName;
    }

    public String getOriWhere() {
        return oriWhere;
    }

    public void setOriWhere(String oriWhere) {
        this.oriWhere = oriWhere;
    }

    public String getOriSortColumnName() {
        return oriSortColumnName;
    }

    public void setOriSortColumnName(String oriSortColumnName) {
        this.oriSortColumnName = oriSortColumnName;
    }

    public String getDispName() {
        return dispName;
    }

    public void setDispName(String dispName) {
        this.dispName = dispName;
    }

    public Character getDataType() {
        return dataType;
    }

    public void setDataType(Character dataType) {
        this.dataType = dataType;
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
