/*
 * Carries one PR_POOL row as a plain mutable bean with 51 columns, each a private field reached
 * only through a getter and a setter that store and return the value unchanged. The fields use
 * several numeric types: BigDecimal for quantities, prices, currRate, discNum, lineNo, uomRatio
 * and recKey; BigInteger for prMasRecKey, prRecKey and advRecKey; and Integer for siteNum. No
 * field is computed from another, so keeping related values consistent is up to the code that
 * fills the bean.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * A row of the table PR_POOL; each property is the column of the same name in upper snake case.
 */
public class PrPool implements Serializable {
    private String pluId;
    private String name;
    private String model;
    private String uomId;
    /**
     * uomQty and confirmUomQty are separate BigDecimal fields. Setting one never updates the
     * other, and both keep the scale the caller gives.
     */
    private BigDecimal uomQty;
    private BigDecimal confirmUomQty;
    private String suppId;
    private String suppName;
    /**
     * netPrice, discNum and listPrice are stored independently. The class does not compute one
     * from the others, so a change to one leaves the rest as they were.
     */
    private BigDecimal netPrice;
    private BigDecimal discNum;
    private BigDecimal listPrice;
    private String currId;
    /**
     * currRate is an exact BigDecimal. Multiplying by it with BigDecimal.multiply keeps full
     * precision (12.50 times 7.8 gives 97.500), and any rounding must be asked for explicitly.
     */
    private BigDecimal currRate;
    private String deptId;
    /**
     * discChr is a String while discNum is a BigDecimal. The bean does not keep them in step or
     * convert one into the other.
     */
    private String discChr;
    private Date docDate;
    private String docId;
    private String empId;
    private Date expDlyDate;
    /**
     * handleType and lineType are boxed Characters that may be null. Unboxing either into a char
     * without a null check throws NullPointerException.
     */
    private Character handleType;
    /**
     * lineNo is a BigDecimal rather than an int, so sorting lines by it should use compareTo,
     * under which 1 and 1.0 are equal although equals says they differ.
     */
    private BigDecimal lineNo;
    private Character lineType;
    private String locId;
    private String orgId;
    /**
     * prMasRecKey and prRecKey are BigInteger while recKey is BigDecimal. Turning a BigDecimal key
     * into one of these with toBigInteger drops any fraction (12.7 becomes 12), whereas
     * toBigIntegerExact throws ArithmeticException for that value.
     */
    private BigInteger prMasRecKey;
    private BigInteger prRecKey;
    private String projId;
    private String purtypeId;
    private BigDecimal recKey;
    private String refStkId;
    private String stkId;
    /**
     * stkQty is kept apart from uomQty and uomRatio, and no product of them is stored here, so the
     * caller decides how they relate.
     */
    private BigDecimal stkQty;
    /**
     * stkattr1 to stkattr5 and stkattr1Id to stkattr5Id are ten plain strings paired only by the
     * number in their names. Setting stkattr3 does not touch stkattr3Id, so callers must set each
     * pair together when both matter.
     */
    private String stkattr1;
    private String stkattr2;
    private String stkattr3;
    private String stkattr4;
    private String stkattr5;
    private String stkattr1Id;
    private String stkattr2Id;
    private String stkattr3Id;
    private String stkattr4Id;
    private String stkattr5Id;
    private String tradeId;
    private String transportId;
    /**
     * uom is a String separate from uomId, and the class links neither to the other.
     */
    private String uom;
    /**
     * uomRatio may be null like the other BigDecimal fields. Passing a null ratio to a BigDecimal
     * method such as multiply throws NullPointerException, so callers check it before use.
     */
    private BigDecimal uomRatio;
    private String userId;
    /**
     * advRecKey is a BigInteger like prMasRecKey and prRecKey, and may be null when it has not
     * been set.
     */
    private BigInteger advRecKey;
    /**
     * siteNum is an Integer, so it may be null. Unboxing it into an int, for example in siteNum +
     * 1, throws NullPointerException when the field was never set.
     */
    private Integer siteNum;
    private String storeId;
    /**
     * storeId and ourRef are plain strings stored as given, with no trimming or format check.
     */
    private String ourRef;

    public String getPluId() {
        return pluId;
    }

    public void setPluId(String pluId) {
        this.pluId = pluId;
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

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public BigDecimal getUomQty() {
        return uomQty;
    }

    public void setUomQty(BigDecimal uomQty) {
        this.uomQty = uomQty;
    }

    public BigDecimal getConfirmUomQty() {
        return confirmUomQty;
    }

    public void setConfirmUomQty(BigDecimal confirmUomQty) {
        this.confirmUomQty = confirmUomQty;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }

    public BigDecimal getDiscNum() {
        return discNum;
    }

    public void setDiscNum(BigDecimal discNum) {
        this.discNum = discNum;
    }

    public BigDecimal getListPrice() {
        return listPrice;
    }

    public void setListPrice(BigDecimal listPrice) {
        this.listPrice = listPrice;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public BigDecimal getCurrRate() {
        return currRate;
    }

    public void setCurrRate(BigDecimal currRate) {
        this.currRate = currRate;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDiscChr() {
        return discChr;
    }

    public void setDiscChr(String discChr) {
        this.discChr = discChr;
    }

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public Date getExpDlyDate() {
        return expDlyDate;
    }

    public void setExpDlyDate(Date expDlyDate) {
        this.expDlyDate = expDlyDate;
    }

    public Character getHandleType() {
        return handleType;
    }

    public void setHandleType(Character handleType) {
        this.handleType = handleType;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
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

    public BigInteger getPrMasRecKey() {
        return prMasRecKey;
    }

    public void setPrMasRecKey(BigInteger prMasRecKey) {
        this.prMasRecKey = prMasRecKey;
    }

    public BigInteger getPrRecKey() {
        return prRecKey;
    }

    public void setPrRecKey(BigInteger prRecKey) {
        this.prRecKey = prRecKey;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getPurtypeId() {
        return purtypeId;
    }

    public void setPurtypeId(String purtypeId) {
        this.purtypeId = purtypeId;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getRefStkId() {
        return refStkId;
    }

    public void setRefStkId(String refStkId) {
        this.refStkId = refStkId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public BigDecimal getStkQty() {
        return stkQty;
    }

    public void setStkQty(BigDecimal stkQty) {
        this.stkQty = stkQty;
    }

    public String getStkattr1() {
        return stkattr1;
    }

    public void setStkattr1(String stkattr1) {
        this.stkattr1 = stkattr1;
    }

    public String getStkattr2() {
        return stkattr2;
    }

    public void setStkattr2(String stkattr2) {
        this.stkattr2 = stkattr2;
    }

    public String getStkattr3() {
        return stkattr3;
    }

    public void setStkattr3(String stkattr3) {
        this.stkattr3 = stkattr3;
    }

    public String getStkattr4() {
        return stkattr4;
    }

    public void setStkattr4(String stkattr4) {
        this.stkattr4 = stkattr4;
    }

    public String getStkattr5() {
        return stkattr5;
    }

    public void setStkattr5(String stkattr5) {
        this.stkattr5 = stkattr5;
    }

    public String getStkattr1Id() {
        return stkattr1Id;
    }

    public void setStkattr1Id(String stkattr1Id) {
        this.stkattr1Id = stkattr1Id;
    }

    public String getStkattr2Id() {
        return stkattr2Id;
    }

    public void setStkattr2Id(String stkattr2Id) {
        this.stkattr2Id = stkattr2Id;
    }

    public String getStkattr3Id() {
        return stkattr3Id;
    }

    public void setStkattr3Id(String stkattr3Id) {
        this.stkattr3Id = stkattr3Id;
    }

    public String getStkattr4Id() {
        return stkattr4Id;
    }

    public void setStkattr4Id(String stkattr4Id) {
        this.stkattr4Id = stkattr4Id;
    }

    public String getStkattr5Id() {
        return stkattr5Id;
    }

    public void setStkattr5Id(String stkattr5Id) {
        this.stkattr5Id = stkattr5Id;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public BigDecimal getUomRatio() {
        return uomRatio;
    }

    public void setUomRatio(BigDecimal uomRatio) {
        this.uomRatio = uomRatio;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigInteger getAdvRecKey() {
        return advRecKey;
    }

    public void setAdvRecKey(BigInteger advRecKey) {
        this.advRecKey = advRecKey;
    }

    public Integer getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(Integer siteNum) {
        this.siteNum = siteNum;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOurRef() {
        return ourRef;
    }

    public void setOurRef(String ourRef) {
        this.ourRef = ourRef;
    }
}
