/*
 * Holds one REQMAS row as a mutable bean that reports each property change to registered
 * java.beans listeners. Every setter follows the same three steps: it keeps the old value, assigns
 * the new one, then passes both to the shared PropertyChangeSupport. That object notifies each
 * listener synchronously on the caller's thread. Listeners must be added through
 * addPropertyChangeListener before a setter runs to hear about that change, since earlier changes
 * are not replayed. Getters only return the field and never notify. The class does not override
 * equals or hashCode, so instances compare by identity.
 */
package com.bririren.pst.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table REQMAS; each property is the column of the same name in upper snake case.
 */
public class Reqmas implements Serializable {
    /**
     * Every field is a reference type and starts out null, so a listener can receive null as the
     * old value for the first change of any property.
     */
    private String docId;
    /**
     * Date objects can be changed in place. A setter stores the given Date itself and the getter
     * returns that same object, so calling setTime on it later changes this entity without firing
     * any event.
     */
    private Date docDate;
    private Character statusFlg;
    private String orgId;
    private String locId;
    private String userId;
    private String empId;
    private String deptId;
    private String reqtypeId;
    private Date refDate1;
    private Date refDate2;
    private Date refDate3;
    private Date refDate4;
    private String ref1;
    private String ref2;
    private String ref3;
    private String ref4;
    private BigDecimal refAmt1;
    private BigDecimal refAmt2;
    private BigDecimal refAmt3;
    private BigDecimal refAmt4;
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * timeStamp is held as a String, not a Date, so it is stored and compared as text, exactly as
     * given.
     */
    private String timeStamp;
    /**
     * recKey is a BigDecimal and so has no int or long range limit.
     */
    private BigDecimal recKey;
    /**
     * Created together with the instance and passed this, so every event it fires names this
     * entity as its source. It is final, so the listener list lasts for the object's whole life
     * and all setters share it.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public String getDocId() {
        return docId;
    }

    /**
     * Captures the old value first, because it is needed for the event after the field has been
     * overwritten.
     */
    public void setDocId(String docId) {
        String old = this.docId;
        // Assigns before firing, so a listener that calls getDocId during the event already sees
        // the new value. If a listener throws, the exception reaches the caller, but the field has
        // already changed.
        this.docId = docId;
        // The property name passed here must match the name listeners filter on. Renaming the
        // field without updating this string breaks those listeners. No event is fired when the
        // old and new values are equal and both non-null. A change from null to null still fires
        // one.
        changeSupport.firePropertyChange("docId", old, docId);
    }

    public Date getDocDate() {
        return docDate;
    }

    /**
     * The Date is stored by reference. Setting the same Date object again after changing it in
     * place fires nothing, because old and new are the same non-null object and count as equal.
     */
    public void setDocDate(Date docDate) {
        Date old = this.docDate;
        this.docDate = docDate;
        changeSupport.firePropertyChange("docDate", old, docDate);
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    /**
     * Character values are compared with equals. Setting 'A' when the field already holds 'A'
     * fires no event.
     */
    public void setStatusFlg(Character statusFlg) {
        Character old = this.statusFlg;
        this.statusFlg = statusFlg;
        changeSupport.firePropertyChange("statusFlg", old, statusFlg);
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        String old = this.orgId;
        this.orgId = orgId;
        changeSupport.firePropertyChange("orgId", old, orgId);
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        String old = this.locId;
        this.locId = locId;
        changeSupport.firePropertyChange("locId", old, locId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        String old = this.userId;
        this.userId = userId;
        changeSupport.firePropertyChange("userId", old, userId);
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        String old = this.empId;
        this.empId = empId;
        changeSupport.firePropertyChange("empId", old, empId);
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        String old = this.deptId;
        this.deptId = deptId;
        changeSupport.firePropertyChange("deptId", old, deptId);
    }

    public String getReqtypeId() {
        return reqtypeId;
    }

    public void setReqtypeId(String reqtypeId) {
        String old = this.reqtypeId;
        this.reqtypeId = reqtypeId;
        changeSupport.firePropertyChange("reqtypeId", old, reqtypeId);
    }

    public Date getRefDate1() {
        return refDate1;
    }

    public void setRefDate1(Date refDate1) {
        Date old = this.refDate1;
        this.refDate1 = refDate1;
        changeSupport.firePropertyChange("refDate1", old, refDate1);
    }

    public Date getRefDate2() {
        return refDate2;
    }

    public void setRefDate2(Date refDate2) {
        Date old = this.refDate2;
        this.refDate2 = refDate2;
        changeSupport.firePropertyChange("refDate2", old, refDate2);
    }

    public Date getRefDate3() {
        return refDate3;
    }

    public void setRefDate3(Date refDate3) {
        Date old = this.refDate3;
        this.refDate3 = refDate3;
        changeSupport.firePropertyChange("refDate3", old, refDate3);
    }

    public Date getRefDate4() {
        return refDate4;
    }

    public void setRefDate4(Date refDate4) {
        Date old = this.refDate4;
        this.refDate4 = refDate4;
        changeSupport.firePropertyChange("refDate4", old, refDate4);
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

    public BigDecimal getRefAmt1() {
        return refAmt1;
    }

    /**
     * The equal-value check uses BigDecimal.equals, which looks at scale. Changing 1.0 to 1.00
     * therefore fires an event even though compareTo reports them equal. Changing 1.00 to the same
     * 1.00 fires nothing.
     */
    public void setRefAmt1(BigDecimal refAmt1) {
        BigDecimal old = this.refAmt1;
        this.refAmt1 = refAmt1;
        changeSupport.firePropertyChange("refAmt1", old, refAmt1);
    }

    public BigDecimal getRefAmt2() {
        return refAmt2;
    }

    public void setRefAmt2(BigDecimal refAmt2) {
        BigDecimal old = this.refAmt2;
        this.refAmt2 = refAmt2;
        changeSupport.firePropertyChange("refAmt2", old, refAmt2);
    }

    public BigDecimal getRefAmt3() {
        return refAmt3;
    }

    public void setRefAmt3(BigDecimal refAmt3) {
        BigDecimal old = this.refAmt3;
        this.refAmt3 = refAmt3;
        changeSupport.firePropertyChange("refAmt3", old, refAmt3);
    }

    public BigDecimal getRefAmt4() {
        return refAmt4;
    }

    public void setRefAmt4(BigDecimal refAmt4) {
        BigDecimal old = this.refAmt4;
        this.refAmt4 = refAmt4;
        changeSupport.firePropertyChange("refAmt4", old, refAmt4);
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        String old = this.remark1;
        this.remark1 = remark1;
        changeSupport.firePropertyChange("remark1", old, remark1);
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        String old = this.remark2;
        this.remark2 = remark2;
        changeSupport.firePropertyChange("remark2", old, remark2);
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        String old = this.remark3;
        this.remark3 = remark3;
        changeSupport.firePropertyChange("remark3", old, remark3);
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        String old = this.remark4;
        this.remark4 = remark4;
        changeSupport.firePropertyChange("remark4", old, remark4);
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

    /**
     * The old and new strings are compared with equals, not by identity, so setting an equal but
     * separate String object fires no event.
     */
    public void setTimeStamp(String timeStamp) {
        String old = this.timeStamp;
        this.timeStamp = timeStamp;
        changeSupport.firePropertyChange("timeStamp", old, timeStamp);
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        BigDecimal old = this.recKey;
        this.recKey = recKey;
        changeSupport.firePropertyChange("recKey", old, recKey);
    }

    /**
     * Registers a listener for every property, not just one. Adding the same listener twice means
     * it is called twice per change. Passing null does nothing and throws nothing.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Removes one registration of the listener. If it was added twice, it keeps receiving events
     * until it is removed again. Removing a listener that was never added, or null, does nothing.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
