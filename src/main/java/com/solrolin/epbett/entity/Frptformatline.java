/*
 * Represents one Frptformatline record as a bean whose many String, Character and BigDecimal
 * properties come in two mirrored sets, one with an L prefix and one with an R prefix, plus
 * identifying and audit fields. Each of the 107 setters saves the current value, stores the new
 * one, and fires a PropertyChangeEvent named exactly after the field through one shared
 * PropertyChangeSupport. Listeners registered through the two methods at the end receive events
 * from every setter. Nothing in the class validates, combines or evaluates values, so formulas and
 * line ranges are only carried.
 */
package com.solrolin.epbett.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table FRPTFORMATLINE; each property is the column of the same name in upper snake case.
 */
public class Frptformatline implements Serializable {
    /**
     * The identifying values are stored exactly as passed. Nothing here makes lineNo unique within
     * a frptformatId, keeps lines in order, or checks that orgId is set.
     */
    private String frptformatId;
    private String orgId;
    private BigDecimal lineNo;
    /**
     * These field names start with a capital letter, and the getter and setter names match them.
     * The java.beans Introspector leaves a name unchanged when its first two letters are capitals,
     * so getLAccId maps to the bean property LAccId, the same string its setter fires.
     */
    private String LAccId;
    private String LAccName;
    private String LRef;
    private String LCol1;
    /**
     * LFor1 through LFor40 are forty separate String fields, not an array or list. Code that
     * handles them all must name each one, and an index outside 1 to 40 has no field to map to.
     */
    private String LFor1;
    private String LFor2;
    private String LFor3;
    private String LFor4;
    private String LFor5;
    private String LFor6;
    private String LFor7;
    private String LFor8;
    private String LFor9;
    private String LFor10;
    private String LFor11;
    private String LFor12;
    private String LFor13;
    private String LFor14;
    private String LFor15;
    private String LFor16;
    private String LFor17;
    private String LFor18;
    private String LFor19;
    private String LFor20;
    private String LFor21;
    private String LFor22;
    private String LFor23;
    private String LFor24;
    private String LFor25;
    private String LFor26;
    private String LFor27;
    private String LFor28;
    private String LFor29;
    private String LFor30;
    private String LFor31;
    private String LFor32;
    private String LFor33;
    private String LFor34;
    private String LFor35;
    private String LFor36;
    private String LFor37;
    private String LFor38;
    private String LFor39;
    private String LFor40;
    /**
     * The R-prefixed fields mirror the L-prefixed ones one for one, with the same types and forty
     * numbered RFor fields matching the LFor ones. Keeping the two sides parallel means editing
     * both sets together.
     */
    private String RAccId;
    private String RAccName;
    private String RRef;
    private String RCol1;
    private String RFor1;
    private String RFor2;
    private String RFor3;
    private String RFor4;
    private String RFor5;
    private String RFor6;
    private String RFor7;
    private String RFor8;
    private String RFor9;
    private String RFor10;
    private String RFor11;
    private String RFor12;
    private String RFor13;
    private String RFor14;
    private String RFor15;
    private String RFor16;
    private String RFor17;
    private String RFor18;
    private String RFor19;
    private String RFor20;
    private String RFor21;
    private String RFor22;
    private String RFor23;
    private String RFor24;
    private String RFor25;
    private String RFor26;
    private String RFor27;
    private String RFor28;
    private String RFor29;
    private String RFor30;
    private String RFor31;
    private String RFor32;
    private String RFor33;
    private String RFor34;
    private String RFor35;
    private String RFor36;
    private String RFor37;
    private String RFor38;
    private String RFor39;
    private String RFor40;
    /**
     * There are six nullable Character flags, three per side. Any character or null is accepted,
     * and no flag changes another field.
     */
    private Character LAccType;
    private Character LMoveFlg;
    private Character LSumFlg;
    private Character RAccType;
    private Character RMoveFlg;
    private Character RSumFlg;
    /**
     * Each side has a from and a to line number, held as BigDecimal. Nothing checks that a from
     * value is at most its to value, or that either refers to an existing lineNo.
     */
    private BigDecimal LFromLineNo;
    private BigDecimal LToLineNo;
    private BigDecimal RFromLineNo;
    private BigDecimal RToLineNo;
    /**
     * The audit fields are set only by callers. No setter here updates lastupdate or
     * lastupdateUserId as a side effect of changing another property.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private String timeStamp;
    /**
     * recKey has a setter like every other property, so it can be changed after loading. The
     * change is announced like any other, and nothing prevents two beans from holding the same
     * value.
     */
    private BigDecimal recKey;
    /**
     * This single final support object holds every listener, with this bean as the source of each
     * event. It synchronizes its own listener list, but the fields here have no synchronization,
     * so a bean changed from several threads needs outside locking.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public String getFrptformatId() {
        return frptformatId;
    }

    /**
     * The current value is captured before the assignment because the event needs both values;
     * reading it afterwards would report old and new as the same. The event is fired only after
     * the field holds the new value.
     */
    public void setFrptformatId(String frptformatId) {
        String old = this.frptformatId;
        this.frptformatId = frptformatId;
        changeSupport.firePropertyChange("frptformatId", old, frptformatId);
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        String old = this.orgId;
        this.orgId = orgId;
        changeSupport.firePropertyChange("orgId", old, orgId);
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    /**
     * Example: replacing lineNo 20 with 20 fires nothing, but replacing 20 with 20.0 fires an
     * event, because BigDecimal.equals treats a different scale as a different value even though
     * compareTo returns 0.
     */
    public void setLineNo(BigDecimal lineNo) {
        BigDecimal old = this.lineNo;
        this.lineNo = lineNo;
        changeSupport.firePropertyChange("lineNo", old, lineNo);
    }

    public String getLAccId() {
        return LAccId;
    }

    /**
     * Listeners run synchronously inside this call, after the assignment. If one throws, the
     * exception propagates to the caller, the new value stays stored, and listeners later in the
     * list are not notified.
     */
    public void setLAccId(String LAccId) {
        String old = this.LAccId;
        this.LAccId = LAccId;
        changeSupport.firePropertyChange("LAccId", old, LAccId);
    }

    public String getLAccName() {
        return LAccName;
    }

    public void setLAccName(String LAccName) {
        String old = this.LAccName;
        this.LAccName = LAccName;
        changeSupport.firePropertyChange("LAccName", old, LAccName);
    }

    public String getLRef() {
        return LRef;
    }

    public void setLRef(String LRef) {
        String old = this.LRef;
        this.LRef = LRef;
        changeSupport.firePropertyChange("LRef", old, LRef);
    }

    public String getLCol1() {
        return LCol1;
    }

    public void setLCol1(String LCol1) {
        String old = this.LCol1;
        this.LCol1 = LCol1;
        changeSupport.firePropertyChange("LCol1", old, LCol1);
    }

    public String getLFor1() {
        return LFor1;
    }

    /**
     * The literal "LFor1" is what name-filtering listeners match. Each of the forty LFor setters
     * passes its own literal, so the number in each string must match the field it updates, or the
     * change is reported under another property.
     */
    public void setLFor1(String LFor1) {
        String old = this.LFor1;
        this.LFor1 = LFor1;
        changeSupport.firePropertyChange("LFor1", old, LFor1);
    }

    public String getLFor2() {
        return LFor2;
    }

    public void setLFor2(String LFor2) {
        String old = this.LFor2;
        this.LFor2 = LFor2;
        changeSupport.firePropertyChange("LFor2", old, LFor2);
    }

    public String getLFor3() {
        return LFor3;
    }

    public void setLFor3(String LFor3) {
        String old = this.LFor3;
        this.LFor3 = LFor3;
        changeSupport.firePropertyChange("LFor3", old, LFor3);
    }

    public String getLFor4() {
        return LFor4;
    }

    public void setLFor4(String LFor4) {
        String old = this.LFor4;
        this.LFor4 = LFor4;
        changeSupport.firePropertyChange("LFor4", old, LFor4);
    }

    public String getLFor5() {
        return LFor5;
    }

    public void setLFor5(String LFor5) {
        String old = this.LFor5;
        this.LFor5 = LFor5;
        changeSupport.firePropertyChange("LFor5", old, LFor5);
    }

    public String getLFor6() {
        return LFor6;
    }

    public void setLFor6(String LFor6) {
        String old = this.LFor6;
        this.LFor6 = LFor6;
        changeSupport.firePropertyChange("LFor6", old, LFor6);
    }

    public String getLFor7() {
        return LFor7;
    }

    public void setLFor7(String LFor7) {
        String old = this.LFor7;
        this.LFor7 = LFor7;
        changeSupport.firePropertyChange("LFor7", old, LFor7);
    }

    public String getLFor8() {
        return LFor8;
    }

    public void setLFor8(String LFor8) {
        String old = this.LFor8;
        this.LFor8 = LFor8;
        changeSupport.firePropertyChange("LFor8", old, LFor8);
    }

    public String getLFor9() {
        return LFor9;
    }

    public void setLFor9(String LFor9) {
        String old = this.LFor9;
        this.LFor9 = LFor9;
        changeSupport.firePropertyChange("LFor9", old, LFor9);
    }

    public String getLFor10() {
        return LFor10;
    }

    /**
     * The formula text is stored unchanged. No parsing, trimming or checking happens here, so any
     * text or null is accepted.
     */
    public void setLFor10(String LFor10) {
        String old = this.LFor10;
        this.LFor10 = LFor10;
        changeSupport.firePropertyChange("LFor10", old, LFor10);
    }

    public String getLFor11() {
        return LFor11;
    }

    public void setLFor11(String LFor11) {
        String old = this.LFor11;
        this.LFor11 = LFor11;
        changeSupport.firePropertyChange("LFor11", old, LFor11);
    }

    public String getLFor12() {
        return LFor12;
    }

    public void setLFor12(String LFor12) {
        String old = this.LFor12;
        this.LFor12 = LFor12;
        changeSupport.firePropertyChange("LFor12", old, LFor12);
    }

    public String getLFor13() {
        return LFor13;
    }

    public void setLFor13(String LFor13) {
        String old = this.LFor13;
        this.LFor13 = LFor13;
        changeSupport.firePropertyChange("LFor13", old, LFor13);
    }

    public String getLFor14() {
        return LFor14;
    }

    public void setLFor14(String LFor14) {
        String old = this.LFor14;
        this.LFor14 = LFor14;
        changeSupport.firePropertyChange("LFor14", old, LFor14);
    }

    public String getLFor15() {
        return LFor15;
    }

    public void setLFor15(String LFor15) {
        String old = this.LFor15;
        this.LFor15 = LFor15;
        changeSupport.firePropertyChange("LFor15", old, LFor15);
    }

    public String getLFor16() {
        return LFor16;
    }

    public void setLFor16(String LFor16) {
        String old = this.LFor16;
        this.LFor16 = LFor16;
        changeSupport.firePropertyChange("LFor16", old, LFor16);
    }

    public String getLFor17() {
        return LFor17;
    }

    public void setLFor17(String LFor17) {
        String old = this.LFor17;
        this.LFor17 = LFor17;
        changeSupport.firePropertyChange("LFor17", old, LFor17);
    }

    public String getLFor18() {
        return LFor18;
    }

    public void setLFor18(String LFor18) {
        String old = this.LFor18;
        this.LFor18 = LFor18;
        changeSupport.firePropertyChange("LFor18", old, LFor18);
    }

    public String getLFor19() {
        return LFor19;
    }

    public void setLFor19(String LFor19) {
        String old = this.LFor19;
        this.LFor19 = LFor19;
        changeSupport.firePropertyChange("LFor19", old, LFor19);
    }

    public String getLFor20() {
        return LFor20;
    }

    /**
     * Strings are compared with equals, so assigning a different object with the same characters
     * fires no event. A difference in letter case counts as a change.
     */
    public void setLFor20(String LFor20) {
        String old = this.LFor20;
        this.LFor20 = LFor20;
        changeSupport.firePropertyChange("LFor20", old, LFor20);
    }

    public String getLFor21() {
        return LFor21;
    }

    public void setLFor21(String LFor21) {
        String old = this.LFor21;
        this.LFor21 = LFor21;
        changeSupport.firePropertyChange("LFor21", old, LFor21);
    }

    public String getLFor22() {
        return LFor22;
    }

    public void setLFor22(String LFor22) {
        String old = this.LFor22;
        this.LFor22 = LFor22;
        changeSupport.firePropertyChange("LFor22", old, LFor22);
    }

    public String getLFor23() {
        return LFor23;
    }

    public void setLFor23(String LFor23) {
        String old = this.LFor23;
        this.LFor23 = LFor23;
        changeSupport.firePropertyChange("LFor23", old, LFor23);
    }

    public String getLFor24() {
        return LFor24;
    }

    public void setLFor24(String LFor24) {
        String old = this.LFor24;
        this.LFor24 = LFor24;
        changeSupport.firePropertyChange("LFor24", old, LFor24);
    }

    public String getLFor25() {
        return LFor25;
    }

    public void setLFor25(String LFor25) {
        String old = this.LFor25;
        this.LFor25 = LFor25;
        changeSupport.firePropertyChange("LFor25", old, LFor25);
    }

    public String getLFor26() {
        return LFor26;
    }

    public void setLFor26(String LFor26) {
        String old = this.LFor26;
        this.LFor26 = LFor26;
        changeSupport.firePropertyChange("LFor26", old, LFor26);
    }

    public String getLFor27() {
        return LFor27;
    }

    public void setLFor27(String LFor27) {
        String old = this.LFor27;
        this.LFor27 = LFor27;
        changeSupport.firePropertyChange("LFor27", old, LFor27);
    }

    public String getLFor28() {
        return LFor28;
    }

    public void setLFor28(String LFor28) {
        String old = this.LFor28;
        this.LFor28 = LFor28;
        changeSupport.firePropertyChange("LFor28", old, LFor28);
    }

    public String getLFor29() {
        return LFor29;
    }

    public void setLFor29(String LFor29) {
        String old = this.LFor29;
        this.LFor29 = LFor29;
        changeSupport.firePropertyChange("LFor29", old, LFor29);
    }

    public String getLFor30() {
        return LFor30;
    }

    /**
     * There is no batch setter. Updating several LFor fields fires one event per call, so a
     * listener sees the formulas change one field at a time.
     */
    public void setLFor30(String LFor30) {
        String old = this.LFor30;
        this.LFor30 = LFor30;
        changeSupport.firePropertyChange("LFor30", old, LFor30);
    }

    public String getLFor31() {
        return LFor31;
    }

    public void setLFor31(String LFor31) {
        String old = this.LFor31;
        this.LFor31 = LFor31;
        changeSupport.firePropertyChange("LFor31", old, LFor31);
    }

    public String getLFor32() {
        return LFor32;
    }

    public void setLFor32(String LFor32) {
        String old = this.LFor32;
        this.LFor32 = LFor32;
        changeSupport.firePropertyChange("LFor32", old, LFor32);
    }

    public String getLFor33() {
        return LFor33;
    }

    public void setLFor33(String LFor33) {
        String old = this.LFor33;
        this.LFor33 = LFor33;
        changeSupport.firePropertyChange("LFor33", old, LFor33);
    }

    public String getLFor34() {
        return LFor34;
    }

    public void setLFor34(String LFor34) {
        String old = this.LFor34;
        this.LFor34 = LFor34;
        changeSupport.firePropertyChange("LFor34", old, LFor34);
    }

    public String getLFor35() {
        return LFor35;
    }

    public void setLFor35(String LFor35) {
        String old = this.LFor35;
        this.LFor35 = LFor35;
        changeSupport.firePropertyChange("LFor35", old, LFor35);
    }

    public String getLFor36() {
        return LFor36;
    }

    public void setLFor36(String LFor36) {
        String old = this.LFor36;
        this.LFor36 = LFor36;
        changeSupport.firePropertyChange("LFor36", old, LFor36);
    }

    public String getLFor37() {
        return LFor37;
    }

    public void setLFor37(String LFor37) {
        String old = this.LFor37;
        this.LFor37 = LFor37;
        changeSupport.firePropertyChange("LFor37", old, LFor37);
    }

    public String getLFor38() {
        return LFor38;
    }

    public void setLFor38(String LFor38) {
        String old = this.LFor38;
        this.LFor38 = LFor38;
        changeSupport.firePropertyChange("LFor38", old, LFor38);
    }

    public String getLFor39() {
        return LFor39;
    }

    public void setLFor39(String LFor39) {
        String old = this.LFor39;
        this.LFor39 = LFor39;
        changeSupport.firePropertyChange("LFor39", old, LFor39);
    }

    public String getLFor40() {
        return LFor40;
    }

    /**
     * LFor40 is the last numbered L-side field. There is no bounds logic anywhere, because each
     * index has its own method.
     */
    public void setLFor40(String LFor40) {
        String old = this.LFor40;
        this.LFor40 = LFor40;
        changeSupport.firePropertyChange("LFor40", old, LFor40);
    }

    public String getRAccId() {
        return RAccId;
    }

    /**
     * Null is accepted. An event is suppressed only when old and new are equal and both non-null,
     * so setting null over null still notifies listeners.
     */
    public void setRAccId(String RAccId) {
        String old = this.RAccId;
        this.RAccId = RAccId;
        changeSupport.firePropertyChange("RAccId", old, RAccId);
    }

    public String getRAccName() {
        return RAccName;
    }

    public void setRAccName(String RAccName) {
        String old = this.RAccName;
        this.RAccName = RAccName;
        changeSupport.firePropertyChange("RAccName", old, RAccName);
    }

    public String getRRef() {
        return RRef;
    }

    public void setRRef(String RRef) {
        String old = this.RRef;
        this.RRef = RRef;
        changeSupport.firePropertyChange("RRef", old, RRef);
    }

    public String getRCol1() {
        return RCol1;
    }

    public void setRCol1(String RCol1) {
        String old = this.RCol1;
        this.RCol1 = RCol1;
        changeSupport.firePropertyChange("RCol1", old, RCol1);
    }

    public String getRFor1() {
        return RFor1;
    }

    /**
     * The event name "RFor1" differs from "LFor1" only by its first letter. A listener can tell
     * the two sides apart only by that prefix of the property name.
     */
    public void setRFor1(String RFor1) {
        String old = this.RFor1;
        this.RFor1 = RFor1;
        changeSupport.firePropertyChange("RFor1", old, RFor1);
    }

    public String getRFor2() {
        return RFor2;
    }

    public void setRFor2(String RFor2) {
        String old = this.RFor2;
        this.RFor2 = RFor2;
        changeSupport.firePropertyChange("RFor2", old, RFor2);
    }

    public String getRFor3() {
        return RFor3;
    }

    public void setRFor3(String RFor3) {
        String old = this.RFor3;
        this.RFor3 = RFor3;
        changeSupport.firePropertyChange("RFor3", old, RFor3);
    }

    public String getRFor4() {
        return RFor4;
    }

    public void setRFor4(String RFor4) {
        String old = this.RFor4;
        this.RFor4 = RFor4;
        changeSupport.firePropertyChange("RFor4", old, RFor4);
    }

    public String getRFor5() {
        return RFor5;
    }

    public void setRFor5(String RFor5) {
        String old = this.RFor5;
        this.RFor5 = RFor5;
        changeSupport.firePropertyChange("RFor5", old, RFor5);
    }

    public String getRFor6() {
        return RFor6;
    }

    public void setRFor6(String RFor6) {
        String old = this.RFor6;
        this.RFor6 = RFor6;
        changeSupport.firePropertyChange("RFor6", old, RFor6);
    }

    public String getRFor7() {
        return RFor7;
    }

    public void setRFor7(String RFor7) {
        String old = this.RFor7;
        this.RFor7 = RFor7;
        changeSupport.firePropertyChange("RFor7", old, RFor7);
    }

    public String getRFor8() {
        return RFor8;
    }

    public void setRFor8(String RFor8) {
        String old = this.RFor8;
        this.RFor8 = RFor8;
        changeSupport.firePropertyChange("RFor8", old, RFor8);
    }

    public String getRFor9() {
        return RFor9;
    }

    public void setRFor9(String RFor9) {
        String old = this.RFor9;
        this.RFor9 = RFor9;
        changeSupport.firePropertyChange("RFor9", old, RFor9);
    }

    public String getRFor10() {
        return RFor10;
    }

    public void setRFor10(String RFor10) {
        String old = this.RFor10;
        this.RFor10 = RFor10;
        changeSupport.firePropertyChange("RFor10", old, RFor10);
    }

    public String getRFor11() {
        return RFor11;
    }

    public void setRFor11(String RFor11) {
        String old = this.RFor11;
        this.RFor11 = RFor11;
        changeSupport.firePropertyChange("RFor11", old, RFor11);
    }

    public String getRFor12() {
        return RFor12;
    }

    public void setRFor12(String RFor12) {
        String old = this.RFor12;
        this.RFor12 = RFor12;
        changeSupport.firePropertyChange("RFor12", old, RFor12);
    }

    public String getRFor13() {
        return RFor13;
    }

    public void setRFor13(String RFor13) {
        String old = this.RFor13;
        this.RFor13 = RFor13;
        changeSupport.firePropertyChange("RFor13", old, RFor13);
    }

    public String getRFor14() {
        return RFor14;
    }

    public void setRFor14(String RFor14) {
        String old = this.RFor14;
        this.RFor14 = RFor14;
        changeSupport.firePropertyChange("RFor14", old, RFor14);
    }

    public String getRFor15() {
        return RFor15;
    }

    public void setRFor15(String RFor15) {
        String old = this.RFor15;
        this.RFor15 = RFor15;
        changeSupport.firePropertyChange("RFor15", old, RFor15);
    }

    public String getRFor16() {
        return RFor16;
    }

    public void setRFor16(String RFor16) {
        String old = this.RFor16;
        this.RFor16 = RFor16;
        changeSupport.firePropertyChange("RFor16", old, RFor16);
    }

    public String getRFor17() {
        return RFor17;
    }

    public void setRFor17(String RFor17) {
        String old = this.RFor17;
        this.RFor17 = RFor17;
        changeSupport.firePropertyChange("RFor17", old, RFor17);
    }

    public String getRFor18() {
        return RFor18;
    }

    public void setRFor18(String RFor18) {
        String old = this.RFor18;
        this.RFor18 = RFor18;
        changeSupport.firePropertyChange("RFor18", old, RFor18);
    }

    public String getRFor19() {
        return RFor19;
    }

    public void setRFor19(String RFor19) {
        String old = this.RFor19;
        this.RFor19 = RFor19;
        changeSupport.firePropertyChange("RFor19", old, RFor19);
    }

    public String getRFor20() {
        return RFor20;
    }

    /**
     * As on the L side, the text is stored without parsing and is not compared with LFor20. The
     * two sides are kept independently even when they hold the same text.
     */
    public void setRFor20(String RFor20) {
        String old = this.RFor20;
        this.RFor20 = RFor20;
        changeSupport.firePropertyChange("RFor20", old, RFor20);
    }

    public String getRFor21() {
        return RFor21;
    }

    public void setRFor21(String RFor21) {
        String old = this.RFor21;
        this.RFor21 = RFor21;
        changeSupport.firePropertyChange("RFor21", old, RFor21);
    }

    public String getRFor22() {
        return RFor22;
    }

    public void setRFor22(String RFor22) {
        String old = this.RFor22;
        this.RFor22 = RFor22;
        changeSupport.firePropertyChange("RFor22", old, RFor22);
    }

    public String getRFor23() {
        return RFor23;
    }

    public void setRFor23(String RFor23) {
        String old = this.RFor23;
        this.RFor23 = RFor23;
        changeSupport.firePropertyChange("RFor23", old, RFor23);
    }

    public String getRFor24() {
        return RFor24;
    }

    public void setRFor24(String RFor24) {
        String old = this.RFor24;
        this.RFor24 = RFor24;
        changeSupport.firePropertyChange("RFor24", old, RFor24);
    }

    public String getRFor25() {
        return RFor25;
    }

    public void setRFor25(String RFor25) {
        String old = this.RFor25;
        this.RFor25 = RFor25;
        changeSupport.firePropertyChange("RFor25", old, RFor25);
    }

    public String getRFor26() {
        return RFor26;
    }

    public void setRFor26(String RFor26) {
        String old = this.RFor26;
        this.RFor26 = RFor26;
        changeSupport.firePropertyChange("RFor26", old, RFor26);
    }

    public String getRFor27() {
        return RFor27;
    }

    public void setRFor27(String RFor27) {
        String old = this.RFor27;
        this.RFor27 = RFor27;
        changeSupport.firePropertyChange("RFor27", old, RFor27);
    }

    public String getRFor28() {
        return RFor28;
    }

    public void setRFor28(String RFor28) {
        String old = this.RFor28;
        this.RFor28 = RFor28;
        changeSupport.firePropertyChange("RFor28", old, RFor28);
    }

    public String getRFor29() {
        return RFor29;
    }

    public void setRFor29(String RFor29) {
        String old = this.RFor29;
        this.RFor29 = RFor29;
        changeSupport.firePropertyChange("RFor29", old, RFor29);
    }

    public String getRFor30() {
        return RFor30;
    }

    public void setRFor30(String RFor30) {
        String old = this.RFor30;
        this.RFor30 = RFor30;
        changeSupport.firePropertyChange("RFor30", old, RFor30);
    }

    public String getRFor31() {
        return RFor31;
    }

    public void setRFor31(String RFor31) {
        String old = this.RFor31;
        this.RFor31 = RFor31;
        changeSupport.firePropertyChange("RFor31", old, RFor31);
    }

    public String getRFor32() {
        return RFor32;
    }

    public void setRFor32(String RFor32) {
        String old = this.RFor32;
        this.RFor32 = RFor32;
        changeSupport.firePropertyChange("RFor32", old, RFor32);
    }

    public String getRFor33() {
        return RFor33;
    }

    public void setRFor33(String RFor33) {
        String old = this.RFor33;
        this.RFor33 = RFor33;
        changeSupport.firePropertyChange("RFor33", old, RFor33);
    }

    public String getRFor34() {
        return RFor34;
    }

    public void setRFor34(String RFor34) {
        String old = this.RFor34;
        this.RFor34 = RFor34;
        changeSupport.firePropertyChange("RFor34", old, RFor34);
    }

    public String getRFor35() {
        return RFor35;
    }

    public void setRFor35(String RFor35) {
        String old = this.RFor35;
        this.RFor35 = RFor35;
        changeSupport.firePropertyChange("RFor35", old, RFor35);
    }

    public String getRFor36() {
        return RFor36;
    }

    public void setRFor36(String RFor36) {
        String old = this.RFor36;
        this.RFor36 = RFor36;
        changeSupport.firePropertyChange("RFor36", old, RFor36);
    }

    public String getRFor37() {
        return RFor37;
    }

    public void setRFor37(String RFor37) {
        String old = this.RFor37;
        this.RFor37 = RFor37;
        changeSupport.firePropertyChange("RFor37", old, RFor37);
    }

    public String getRFor38() {
        return RFor38;
    }

    public void setRFor38(String RFor38) {
        String old = this.RFor38;
        this.RFor38 = RFor38;
        changeSupport.firePropertyChange("RFor38", old, RFor38);
    }

    public String getRFor39() {
        return RFor39;
    }

    public void setRFor39(String RFor39) {
        String old = this.RFor39;
        this.RFor39 = RFor39;
        changeSupport.firePropertyChange("RFor39", old, RFor39);
    }

    public String getRFor40() {
        return RFor40;
    }

    /**
     * RFor40 closes the R-side series. Like every setter here, it fires its event even when no
     * other field changes.
     */
    public void setRFor40(String RFor40) {
        String old = this.RFor40;
        this.RFor40 = RFor40;
        changeSupport.firePropertyChange("RFor40", old, RFor40);
    }

    public Character getLAccType() {
        return LAccType;
    }

    /**
     * Character values compare with equals. Setting the same character again fires nothing, while
     * a different character, or a change to or from null, fires an event.
     */
    public void setLAccType(Character LAccType) {
        Character old = this.LAccType;
        this.LAccType = LAccType;
        changeSupport.firePropertyChange("LAccType", old, LAccType);
    }

    public Character getLMoveFlg() {
        return LMoveFlg;
    }

    /**
     * The flag is only stored. Changing it does not move, clear or recompute any LFor or
     * line-number field.
     */
    public void setLMoveFlg(Character LMoveFlg) {
        Character old = this.LMoveFlg;
        this.LMoveFlg = LMoveFlg;
        changeSupport.firePropertyChange("LMoveFlg", old, LMoveFlg);
    }

    public Character getLSumFlg() {
        return LSumFlg;
    }

    /**
     * This flag is also only stored. No sum over the range from LFromLineNo to LToLineNo is
     * calculated in this class, whatever value the flag holds.
     */
    public void setLSumFlg(Character LSumFlg) {
        Character old = this.LSumFlg;
        this.LSumFlg = LSumFlg;
        changeSupport.firePropertyChange("LSumFlg", old, LSumFlg);
    }

    public Character getRAccType() {
        return RAccType;
    }

    public void setRAccType(Character RAccType) {
        Character old = this.RAccType;
        this.RAccType = RAccType;
        changeSupport.firePropertyChange("RAccType", old, RAccType);
    }

    public Character getRMoveFlg() {
        return RMoveFlg;
    }

    public void setRMoveFlg(Character RMoveFlg) {
        Character old = this.RMoveFlg;
        this.RMoveFlg = RMoveFlg;
        changeSupport.firePropertyChange("RMoveFlg", old, RMoveFlg);
    }

    public Character getRSumFlg() {
        return RSumFlg;
    }

    public void setRSumFlg(Character RSumFlg) {
        Character old = this.RSumFlg;
        this.RSumFlg = RSumFlg;
        changeSupport.firePropertyChange("RSumFlg", old, RSumFlg);
    }

    public BigDecimal getLFromLineNo() {
        return LFromLineNo;
    }

    /**
     * Changing a range takes two calls, and each fires its own event. A listener running between
     * setLFromLineNo and setLToLineNo sees the new start paired with the old end.
     */
    public void setLFromLineNo(BigDecimal LFromLineNo) {
        BigDecimal old = this.LFromLineNo;
        this.LFromLineNo = LFromLineNo;
        changeSupport.firePropertyChange("LFromLineNo", old, LFromLineNo);
    }

    public BigDecimal getLToLineNo() {
        return LToLineNo;
    }

    /**
     * Example: with LFromLineNo 5 and LToLineNo 10, calling this setter with 3 stores 3, leaving
     * an end below the start. No exception or adjustment follows.
     */
    public void setLToLineNo(BigDecimal LToLineNo) {
        BigDecimal old = this.LToLineNo;
        this.LToLineNo = LToLineNo;
        changeSupport.firePropertyChange("LToLineNo", old, LToLineNo);
    }

    public BigDecimal getRFromLineNo() {
        return RFromLineNo;
    }

    public void setRFromLineNo(BigDecimal RFromLineNo) {
        BigDecimal old = this.RFromLineNo;
        this.RFromLineNo = RFromLineNo;
        changeSupport.firePropertyChange("RFromLineNo", old, RFromLineNo);
    }

    public BigDecimal getRToLineNo() {
        return RToLineNo;
    }

    public void setRToLineNo(BigDecimal RToLineNo) {
        BigDecimal old = this.RToLineNo;
        this.RToLineNo = RToLineNo;
        changeSupport.firePropertyChange("RToLineNo", old, RToLineNo);
    }

    /**
     * The stored Date is returned itself, not a copy. Changes made through the returned object
     * alter this bean without firing any event.
     */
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

    /**
     * Dates compare by their millisecond value, so a new Date with the same instant as the stored
     * one fires no event.
     */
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
     * timeStamp is a String compared by content. Nothing here generates or checks it when other
     * properties change.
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
     * Each call adds one registration. The same listener added twice receives every event twice.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Removing a listener that was never added has no effect. One call removes only one
     * registration of a listener that was added several times.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
