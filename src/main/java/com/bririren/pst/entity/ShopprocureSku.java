/*
 * Holds one SHOPPROCURE_SKU row as a plain mutable bean, with one private field per column and a
 * getter/setter pair for each. Every field is a String, Character, BigDecimal or Date, so an unset
 * column stays null. Setters assign without validation or events, so related columns are never
 * kept in step. For example, setting repQty does not change repPackQty, and setting a price does
 * not check it against the other prices. Getters return the stored object itself. The class does
 * not override equals or hashCode, so instances compare by identity.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table SHOPPROCURE_SKU; each property is the column of the same name in upper snake case.
 */
public class ShopprocureSku implements Serializable {
    private String orgId;
    private String locId;
    private String storeId;
    private String suppId;
    private String stkId;
    private String name;
    private String model;
    private String nameLang;
    private String uomId;
    /**
     * Character flag fields, this one included, can be null. Unboxing one into a char throws
     * NullPointerException while it is unset, and two Character objects holding the same value
     * should be compared with equals rather than ==.
     */
    private Character statusFlg;
    /**
     * packQty, leadTime and the other numeric columns are BigDecimal. Arithmetic on them must go
     * through BigDecimal methods, and a division whose result does not terminate, such as 10
     * divided by 3, throws ArithmeticException unless a scale or MathContext is given.
     */
    private BigDecimal packQty;
    private BigDecimal leadTime;
    private Character tradeType;
    private Character logisticsType;
    private Character orderFlg;
    private Character autoRepFlg;
    private Character rnsFlg;
    private String refLocId;
    /**
     * Stored exactly as set. No setter here checks it against packQty or any other quantity.
     */
    private BigDecimal moq;
    /**
     * repWeek1Flg through repWeek7Flg are seven separate numbered fields, not an array. Code that
     * visits all seven must call each numbered accessor, and nothing ties their count to the eight
     * weekNQty fields of PrPoolAdv.
     */
    private Character repWeek1Flg;
    private Character repWeek2Flg;
    private Character repWeek3Flg;
    private Character repWeek4Flg;
    private Character repWeek5Flg;
    private Character repWeek6Flg;
    private Character repWeek7Flg;
    private String barCode1;
    private String barCode2;
    private String brandId;
    /**
     * cat1Id through cat8Id share their names with the key properties of Shopcat1 through
     * Shopcat8. Nothing in this class checks that a value exists in those classes, and each one
     * may be null independently.
     */
    private String cat1Id;
    private String cat2Id;
    private String cat3Id;
    private String cat4Id;
    private String cat5Id;
    private String cat6Id;
    private String cat7Id;
    private String cat8Id;
    /**
     * The three retail prices are independent fields. Nothing enforces an order among them, so
     * retailMinPrice can hold a value above retailMaxPrice.
     */
    private BigDecimal retailNetPrice;
    private BigDecimal retailMaxPrice;
    private BigDecimal retailMinPrice;
    /**
     * Stored as given. The class never recalculates it from the sold quantities, so it changes
     * only when a caller sets it.
     */
    private BigDecimal avgSoldqtyPerday;
    private BigDecimal avgCountPerday;
    private BigDecimal avgSoldqtyRank;
    private BigDecimal avgCountRank;
    private BigDecimal dayToClear;
    /**
     * The plain and pack quantity fields come in pairs: repQty with repPackQty, suggestRepQty with
     * suggestRepPackQty, and confirmRepQty with confirmRepPackQty. Each pair is set separately, so
     * a caller that changes one side must update the other itself.
     */
    private BigDecimal repQty;
    private BigDecimal suggestRepQty;
    private BigDecimal confirmRepQty;
    /**
     * confirmRepPackQty and repPackQty are BigDecimal. Comparing a pack count with compareTo
     * avoids a mismatch caused only by scale, such as 3 against 3.0.
     */
    private BigDecimal confirmRepPackQty;
    private BigDecimal repPackQty;
    private BigDecimal suggestRepPackQty;
    private BigDecimal yesterdayRepPackQty;
    private BigDecimal initQty;
    private BigDecimal todaySoldQty;
    private BigDecimal poQty;
    private BigDecimal onhandQty;
    private BigDecimal yesterdaySoldQty;
    /**
     * createDate and lastupdate are Dates held by reference, with no change events. A Date changed
     * in place after it is set also changes this entity.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * timeStamp is a String rather than a Date, so no date parsing or range check is applied when
     * it is set.
     */
    private String timeStamp;
    /**
     * recKey is a BigDecimal, so it has no long range limit. Use longValueExact if an exception is
     * wanted when a value has a fraction or is too large.
     */
    private BigDecimal recKey;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNameLang() {
        return nameLang;
    }

    public void setNameLang(String nameLang) {
        this.nameLang = nameLang;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public BigDecimal getPackQty() {
        return packQty;
    }

    /**
     * The value is not checked. Zero or null is stored as given, so dividing another quantity by
     * it must handle both cases: null throws NullPointerException, and division by zero throws
     * ArithmeticException.
     */
    public void setPackQty(BigDecimal packQty) {
        this.packQty = packQty;
    }

    public BigDecimal getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(BigDecimal leadTime) {
        this.leadTime = leadTime;
    }

    public Character getTradeType() {
        return tradeType;
    }

    public void setTradeType(Character tradeType) {
        this.tradeType = tradeType;
    }

    public Character getLogisticsType() {
        return logisticsType;
    }

    public void setLogisticsType(Character logisticsType) {
        this.logisticsType = logisticsType;
    }

    public Character getOrderFlg() {
        return orderFlg;
    }

    public void setOrderFlg(Character orderFlg) {
        this.orderFlg = orderFlg;
    }

    public Character getAutoRepFlg() {
        return autoRepFlg;
    }

    public void setAutoRepFlg(Character autoRepFlg) {
        this.autoRepFlg = autoRepFlg;
    }

    public Character getRnsFlg() {
        return rnsFlg;
    }

    public void setRnsFlg(Character rnsFlg) {
        this.rnsFlg = rnsFlg;
    }

    public String getRefLocId() {
        return refLocId;
    }

    public void setRefLocId(String refLocId) {
        this.refLocId = refLocId;
    }

    public BigDecimal getMoq() {
        return moq;
    }

    public void setMoq(BigDecimal moq) {
        this.moq = moq;
    }

    public Character getRepWeek1Flg() {
        return repWeek1Flg;
    }

    public void setRepWeek1Flg(Character repWeek1Flg) {
        this.repWeek1Flg = repWeek1Flg;
    }

    public Character getRepWeek2Flg() {
        return repWeek2Flg;
    }

    public void setRepWeek2Flg(Character repWeek2Flg) {
        this.repWeek2Flg = repWeek2Flg;
    }

    public Character getRepWeek3Flg() {
        return repWeek3Flg;
    }

    public void setRepWeek3Flg(Character repWeek3Flg) {
        this.repWeek3Flg = repWeek3Flg;
    }

    public Character getRepWeek4Flg() {
        return repWeek4Flg;
    }

    public void setRepWeek4Flg(Character repWeek4Flg) {
        this.repWeek4Flg = repWeek4Flg;
    }

    public Character getRepWeek5Flg() {
        return repWeek5Flg;
    }

    public void setRepWeek5Flg(Character repWeek5Flg) {
        this.repWeek5Flg = repWeek5Flg;
    }

    public Character getRepWeek6Flg() {
        return repWeek6Flg;
    }

    public void setRepWeek6Flg(Character repWeek6Flg) {
        this.repWeek6Flg = repWeek6Flg;
    }

    public Character getRepWeek7Flg() {
        return repWeek7Flg;
    }

    public void setRepWeek7Flg(Character repWeek7Flg) {
        this.repWeek7Flg = repWeek7Flg;
    }

    public String getBarCode1() {
        return barCode1;
    }

    public void setBarCode1(String barCode1) {
        this.barCode1 = barCode1;
    }

    public String getBarCode2() {
        return barCode2;
    }

    public void setBarCode2(String barCode2) {
        this.barCode2 = barCode2;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCat1Id() {
        return cat1Id;
    }

    public void setCat1Id(String cat1Id) {
        this.cat1Id = cat1Id;
    }

    public String getCat2Id() {
        return cat2Id;
    }

    public void setCat2Id(String cat2Id) {
        this.cat2Id = cat2Id;
    }

    public String getCat3Id() {
        return cat3Id;
    }

    public void setCat3Id(String cat3Id) {
        this.cat3Id = cat3Id;
    }

    public String getCat4Id() {
        return cat4Id;
    }

    public void setCat4Id(String cat4Id) {
        this.cat4Id = cat4Id;
    }

    public String getCat5Id() {
        return cat5Id;
    }

    public void setCat5Id(String cat5Id) {
        this.cat5Id = cat5Id;
    }

    public String getCat6Id() {
        return cat6Id;
    }

    public void setCat6Id(String cat6Id) {
        this.cat6Id = cat6Id;
    }

    public String getCat7Id() {
        return cat7Id;
    }

    public void setCat7Id(String cat7Id) {
        this.cat7Id = cat7Id;
    }

    public String getCat8Id() {
        return cat8Id;
    }

    public void setCat8Id(String cat8Id) {
        this.cat8Id = cat8Id;
    }

    public BigDecimal getRetailNetPrice() {
        return retailNetPrice;
    }

    public void setRetailNetPrice(BigDecimal retailNetPrice) {
        this.retailNetPrice = retailNetPrice;
    }

    public BigDecimal getRetailMaxPrice() {
        return retailMaxPrice;
    }

    public void setRetailMaxPrice(BigDecimal retailMaxPrice) {
        this.retailMaxPrice = retailMaxPrice;
    }

    public BigDecimal getRetailMinPrice() {
        return retailMinPrice;
    }

    public void setRetailMinPrice(BigDecimal retailMinPrice) {
        this.retailMinPrice = retailMinPrice;
    }

    public BigDecimal getAvgSoldqtyPerday() {
        return avgSoldqtyPerday;
    }

    public void setAvgSoldqtyPerday(BigDecimal avgSoldqtyPerday) {
        this.avgSoldqtyPerday = avgSoldqtyPerday;
    }

    public BigDecimal getAvgCountPerday() {
        return avgCountPerday;
    }

    public void setAvgCountPerday(BigDecimal avgCountPerday) {
        this.avgCountPerday = avgCountPerday;
    }

    public BigDecimal getAvgSoldqtyRank() {
        return avgSoldqtyRank;
    }

    public void setAvgSoldqtyRank(BigDecimal avgSoldqtyRank) {
        this.avgSoldqtyRank = avgSoldqtyRank;
    }

    public BigDecimal getAvgCountRank() {
        return avgCountRank;
    }

    public void setAvgCountRank(BigDecimal avgCountRank) {
        this.avgCountRank = avgCountRank;
    }

    public BigDecimal getDayToClear() {
        return dayToClear;
    }

    public void setDayToClear(BigDecimal dayToClear) {
        this.dayToClear = dayToClear;
    }

    public BigDecimal getRepQty() {
        return repQty;
    }

    public void setRepQty(BigDecimal repQty) {
        this.repQty = repQty;
    }

    public BigDecimal getSuggestRepQty() {
        return suggestRepQty;
    }

    public void setSuggestRepQty(BigDecimal suggestRepQty) {
        this.suggestRepQty = suggestRepQty;
    }

    public BigDecimal getConfirmRepQty() {
        return confirmRepQty;
    }

    public void setConfirmRepQty(BigDecimal confirmRepQty) {
        this.confirmRepQty = confirmRepQty;
    }

    public BigDecimal getConfirmRepPackQty() {
        return confirmRepPackQty;
    }

    public void setConfirmRepPackQty(BigDecimal confirmRepPackQty) {
        this.confirmRepPackQty = confirmRepPackQty;
    }

    public BigDecimal getRepPackQty() {
        return repPackQty;
    }

    public void setRepPackQty(BigDecimal repPackQty) {
        this.repPackQty = repPackQty;
    }

    public BigDecimal getSuggestRepPackQty() {
        return suggestRepPackQty;
    }

    public void setSuggestRepPackQty(BigDecimal suggestRepPackQty) {
        this.suggestRepPackQty = suggestRepPackQty;
    }

    public BigDecimal getYesterdayRepPackQty() {
        return yesterdayRepPackQty;
    }

    public void setYesterdayRepPackQty(BigDecimal yesterdayRepPackQty) {
        this.yesterdayRepPackQty = yesterdayRepPackQty;
    }

    public BigDecimal getInitQty() {
        return initQty;
    }

    public void setInitQty(BigDecimal initQty) {
        this.initQty = initQty;
    }

    public BigDecimal getTodaySoldQty() {
        return todaySoldQty;
    }

    public void setTodaySoldQty(BigDecimal todaySoldQty) {
        this.todaySoldQty = todaySoldQty;
    }

    public BigDecimal getPoQty() {
        return poQty;
    }

    public void setPoQty(BigDecimal poQty) {
        this.poQty = poQty;
    }

    public BigDecimal getOnhandQty() {
        return onhandQty;
    }

    public void setOnhandQty(BigDecimal onhandQty) {
        this.onhandQty = onhandQty;
    }

    public BigDecimal getYesterdaySoldQty() {
        return yesterdaySoldQty;
    }

    public void setYesterdaySoldQty(BigDecimal yesterdaySoldQty) {
        this.yesterdaySoldQty = yesterdaySoldQty;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Stores the caller's Date object itself. Pass a fresh Date if the caller keeps reusing and
     * changing its own.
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
     * Stored as given, with no range or uniqueness check. Two instances can hold the same recKey.
     */
    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
