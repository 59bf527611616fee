/*
 * Carries one Expdistmas record as forty bean properties and broadcasts every setter change to the
 * PropertyChangeListeners registered on it. Each setter records the prior value, stores the new
 * one, then fires an event named after the field through the shared PropertyChangeSupport, so
 * listeners observe the already-updated bean. The amount, rate, year and period fields are stored
 * independently. Nothing here computes one from another or checks that a start comes before an
 * end.
 */
package com.solrolin.epbett.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table EXPDISTMAS; each property is the column of the same name in upper snake case.
 */
public class Expdistmas implements Serializable {
    private String refId;
    private String description;
    private String itemRef;
    private String orgId;
    /**
     * The status is a nullable Character. Any character is accepted, and no transition between
     * values is checked.
     */
    private Character statusFlg;
    private Date expDate;
    /**
     * expAmt and currRate are kept as separate BigDecimals and set separately. No product or
     * conversion of one by the other is computed here, so any such figure has to be derived by the
     * caller.
     */
    private BigDecimal expAmt;
    private BigDecimal currRate;
    /**
     * The two account ids are independent Strings. The class does not check that they differ or
     * that either one is set.
     */
    private String drAccId;
    private String crAccId;
    private String currId;
    /**
     * distNo has no range check, so zero, negative or fractional values are stored as given.
     */
    private BigDecimal distNo;
    /**
     * The four year and period fields are nullable Shorts with no ordering rule between them. A
     * startYear above endYear is stored without complaint, and each value is limited only by
     * Short's range of -32768 to 32767.
     */
    private Short startYear;
    private Short endYear;
    private Short startPeriod;
    private Short endPeriod;
    private String empId;
    private String projId;
    private String deptId;
    private String anaId1;
    private String anaId2;
    private String anaId3;
    private String anaId4;
    private String anaId5;
    private String anaId6;
    private String anaId7;
    private String anaId8;
    private String anaId9;
    private String anaId10;
    private String ref1;
    private String ref2;
    private String ref3;
    private String ref4;
    private String remark;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    private BigDecimal recKey;
    /**
     * This is the single final listener store for the bean, with the bean as the source of every
     * event. Its listener list is serialized along with the bean, but only the listeners that are
     * Serializable.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        String old = this.refId;
        this.refId = refId;
        changeSupport.firePropertyChange("refId", old, refId);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        String old = this.description;
        this.description = description;
        changeSupport.firePropertyChange("description", old, description);
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String itemRef) {
        String old = this.itemRef;
        this.itemRef = itemRef;
        changeSupport.firePropertyChange("itemRef", old, itemRef);
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        String old = this.orgId;
        this.orgId = orgId;
        changeSupport.firePropertyChange("orgId", old, orgId);
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    /**
     * Character values compare with equals. Replacing a character with the same character fires
     * nothing, while a different character, or a change to or from null, fires an event.
     */
    public void setStatusFlg(Character statusFlg) {
        Character old = this.statusFlg;
        this.statusFlg = statusFlg;
        changeSupport.firePropertyChange("statusFlg", old, statusFlg);
    }

    public Date getExpDate() {
        return expDate;
    }

    /**
     * Dates compare by their millisecond value, so passing a new Date object with the same
     * millisecond count as the stored one fires no event. The object is kept by reference, so
     * later mutation of it is not reported.
     */
    public void setExpDate(Date expDate) {
        Date old = this.expDate;
        this.expDate = expDate;
        changeSupport.firePropertyChange("expDate", old, expDate);
    }

    public BigDecimal getExpAmt() {
        return expAmt;
    }

    public void setExpAmt(BigDecimal expAmt) {
        BigDecimal old = this.expAmt;
        this.expAmt = expAmt;
        changeSupport.firePropertyChange("expAmt", old, expAmt);
    }

    public BigDecimal getCurrRate() {
        return currRate;
    }

    /**
     * Example: replacing a rate of 1.5 with 1.50 fires an event, because BigDecimal.equals also
     * compares scale. Replacing 1.50 with an equal 1.50 fires none.
     */
    public void setCurrRate(BigDecimal currRate) {
        BigDecimal old = this.currRate;
        this.currRate = currRate;
        changeSupport.firePropertyChange("currRate", old, currRate);
    }

    public String getDrAccId() {
        return drAccId;
    }

    public void setDrAccId(String drAccId) {
        String old = this.drAccId;
        this.drAccId = drAccId;
        changeSupport.firePropertyChange("drAccId", old, drAccId);
    }

    public String getCrAccId() {
        return crAccId;
    }

    public void setCrAccId(String crAccId) {
        String old = this.crAccId;
        this.crAccId = crAccId;
        changeSupport.firePropertyChange("crAccId", old, crAccId);
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        String old = this.currId;
        this.currId = currId;
        changeSupport.firePropertyChange("currId", old, currId);
    }

    public BigDecimal getDistNo() {
        return distNo;
    }

    public void setDistNo(BigDecimal distNo) {
        BigDecimal old = this.distNo;
        this.distNo = distNo;
        changeSupport.firePropertyChange("distNo", old, distNo);
    }

    public Short getStartYear() {
        return startYear;
    }

    /**
     * Changing both ends of a range takes two setter calls, and each fires its own event. A
     * listener running after setStartYear but before setEndYear sees the new start paired with the
     * old end.
     */
    public void setStartYear(Short startYear) {
        Short old = this.startYear;
        this.startYear = startYear;
        changeSupport.firePropertyChange("startYear", old, startYear);
    }

    public Short getEndYear() {
        return endYear;
    }

    public void setEndYear(Short endYear) {
        Short old = this.endYear;
        this.endYear = endYear;
        changeSupport.firePropertyChange("endYear", old, endYear);
    }

    public Short getStartPeriod() {
        return startPeriod;
    }

    public void setStartPeriod(Short startPeriod) {
        Short old = this.startPeriod;
        this.startPeriod = startPeriod;
        changeSupport.firePropertyChange("startPeriod", old, startPeriod);
    }

    public Short getEndPeriod() {
        return endPeriod;
    }

    /**
     * The value is stored without comparison to startPeriod. Example: startPeriod 12 with
     * endPeriod 1 is kept as is.
     */
    public void setEndPeriod(Short endPeriod) {
        Short old = this.endPeriod;
        this.endPeriod = endPeriod;
        changeSupport.firePropertyChange("endPeriod", old, endPeriod);
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        String old = this.empId;
        this.empId = empId;
        changeSupport.firePropertyChange("empId", old, empId);
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        String old = this.projId;
        this.projId = projId;
        changeSupport.firePropertyChange("projId", old, projId);
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        String old = this.deptId;
        this.deptId = deptId;
        changeSupport.firePropertyChange("deptId", old, deptId);
    }

    public String getAnaId1() {
        return anaId1;
    }

    public void setAnaId1(String anaId1) {
        String old = this.anaId1;
        this.anaId1 = anaId1;
        changeSupport.firePropertyChange("anaId1", old, anaId1);
    }

    public String getAnaId2() {
        return anaId2;
    }

    public void setAnaId2(String anaId2) {
        String old = this.anaId2;
        this.anaId2 = anaId2;
        changeSupport.firePropertyChange("anaId2", old, anaId2);
    }

    public String getAnaId3() {
        return anaId3;
    }

    public void setAnaId3(String anaId3) {
        String old = this.anaId3;
        this.anaId3 = anaId3;
        changeSupport.firePropertyChange("anaId3", old, anaId3);
    }

    public String getAnaId4() {
        return anaId4;
    }

    public void setAnaId4(String anaId4) {
        String old = this.anaId4;
        this.anaId4 = anaId4;
        changeSupport.firePropertyChange("anaId4", old, anaId4);
    }

    public String getAnaId5() {
        return anaId5;
    }

    public void setAnaId5(String anaId5) {
        String old = this.anaId5;
        this.anaId5 = anaId5;
        changeSupport.firePropertyChange("anaId5", old, anaId5);
    }

    public String getAnaId6() {
        return anaId6;
    }

    public void setAnaId6(String anaId6) {
        String old = this.anaId6;
        this.anaId6 = anaId6;
        changeSupport.firePropertyChange("anaId6", old, anaId6);
    }

    public String getAnaId7() {
        return anaId7;
    }

    public void setAnaId7(String anaId7) {
        String old = this.anaId7;
        this.anaId7 = anaId7;
        changeSupport.firePropertyChange("anaId7", old, anaId7);
    }

    public String getAnaId8() {
        return anaId8;
    }

    public void setAnaId8(String anaId8) {
        String old = this.anaId8;
        this.anaId8 = anaId8;
        changeSupport.firePropertyChange("anaId8", old, anaId8);
    }

    public String getAnaId9() {
        return anaId9;
    }

    public void setAnaId9(String anaId9) {
        String old = this.anaId9;
        this.anaId9 = anaId9;
        changeSupport.firePropertyChange("anaId9", old, anaId9);
    }

    public String getAnaId10() {
        return anaId10;
    }

    /**
     * The literal "anaId10" is what listeners filtering by name match. Each anaId setter passes
     * its own literal, so these strings must stay in step with the field names.
     */
    public void setAnaId10(String anaId10) {
        String old = this.anaId10;
        this.anaId10 = anaId10;
        changeSupport.firePropertyChange("anaId10", old, anaId10);
    }

    public String getRef1() {
        return ref1;
    }

    public void setRef1(String ref1) {
        String old = this.ref1;
        this.ref1 = ref1;
        changeSupport.firePropertyChange("ref1", old, ref1);
    }

    public String getRef2() {
        return ref2;
    }

    public void setRef2(String ref2) {
        String old = this.ref2;
        this.ref2 = ref2;
        changeSupport.firePropertyChange("ref2", old, ref2);
    }

    public String getRef3() {
        return ref3;
    }

    public void setRef3(String ref3) {
        String old = this.ref3;
        this.ref3 = ref3;
        changeSupport.firePropertyChange("ref3", old, ref3);
    }

    public String getRef4() {
        return ref4;
    }

    public void setRef4(String ref4) {
        String old = this.ref4;
        this.ref4 = ref4;
        changeSupport.firePropertyChange("ref4", old, ref4);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        String old = this.remark;
        this.remark = remark;
        changeSupport.firePropertyChange("remark", old, remark);
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        Date old = this.createDate;
        this.createDate = createDate;
        changeSupport.firePropertyChange("createDate", old, createDate);
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        String old = this.createUserId;
        this.createUserId = createUserId;
        changeSupport.firePropertyChange("createUserId", old, createUserId);
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        Date old = this.lastupdate;
        this.lastupdate = lastupdate;
        changeSupport.firePropertyChange("lastupdate", old, lastupdate);
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        String old = this.lastupdateUserId;
        this.lastupdateUserId = lastupdateUserId;
        changeSupport.firePropertyChange("lastupdateUserId", old, lastupdateUserId);
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        String old = this.timeStamp;
        this.timeStamp = timeStamp;
        changeSupport.firePropertyChange("timeStamp", old, timeStamp);
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    /**
     * recKey can be replaced like any other property, and its change is announced the same way.
     * Nothing here stops two beans from holding the same recKey.
     */
    public void setRecKey(BigDecimal recKey) {
        BigDecimal old = this.recKey;
        this.recKey = recKey;
        changeSupport.firePropertyChange("recKey", old, recKey);
    }

    /**
     * Each call adds one registration, so a listener added twice is notified twice per change.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Removing a listener that was never added has no effect. Removing one added twice leaves one
     * registration in place.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
