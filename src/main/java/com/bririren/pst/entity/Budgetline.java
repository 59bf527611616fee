/*
 * Holds one BUDGETLINE row as a plain mutable bean. Every getter returns its field and every
 * setter stores the argument unchanged, with no checks, defaults or derived values, so all
 * properties start as null. The numbered figures come in three groups of twelve properties,
 * suffixed 01 to 12. Besides its own recKey, the row carries two further keys of the same type.
 * Validators in the persistence layer read properties by name through PropertyUtils, so renaming a
 * getter changes what they see.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the table BUDGETLINE; each property is the column of the same name in upper snake case.
 */
public class Budgetline implements Serializable {
    /**
     * Because this is a BigDecimal, comparing two line numbers must use compareTo, since equals
     * also weighs scale and holds 2 and 2.00 as different.
     */
    private BigDecimal lineNo;
    /**
     * These references are stored as plain strings. A ForeignDatabaseValidator on any of them lets
     * a null or empty value pass without a database look-up.
     */
    private String accId;
    private String deptId;
    private String orgId;
    private String remark;
    /**
     * refBudget01 to refBudget12 hold one figure each by their two-digit suffix; nothing in this
     * class reads, sums or rounds them.
     */
    private BigDecimal refBudget01;
    private BigDecimal refBudget02;
    private BigDecimal refBudget03;
    private BigDecimal refBudget04;
    private BigDecimal refBudget05;
    private BigDecimal refBudget06;
    private BigDecimal refBudget07;
    private BigDecimal refBudget08;
    private BigDecimal refBudget09;
    private BigDecimal refBudget10;
    private BigDecimal refBudget11;
    private BigDecimal refBudget12;
    /**
     * budget01 to budget12 use the same suffixes as the other two groups, so matching entries line
     * up by name alone, for example budget07 with refBudget07 and diffBudget07.
     */
    private BigDecimal budget01;
    private BigDecimal budget02;
    private BigDecimal budget03;
    private BigDecimal budget04;
    private BigDecimal budget05;
    private BigDecimal budget06;
    private BigDecimal budget07;
    private BigDecimal budget08;
    private BigDecimal budget09;
    private BigDecimal budget10;
    private BigDecimal budget11;
    private BigDecimal budget12;
    /**
     * The diffBudget properties are stored, not computed. Setting budget05 or refBudget05 leaves
     * diffBudget05 as it was, so diffBudget05 changes only through its own setter.
     */
    private BigDecimal diffBudget01;
    private BigDecimal diffBudget02;
    private BigDecimal diffBudget03;
    private BigDecimal diffBudget04;
    private BigDecimal diffBudget05;
    private BigDecimal diffBudget06;
    private BigDecimal diffBudget07;
    private BigDecimal diffBudget08;
    private BigDecimal diffBudget09;
    private BigDecimal diffBudget10;
    private BigDecimal diffBudget11;
    private BigDecimal diffBudget12;
    /**
     * mainRecKey and masRecKey are BigDecimal like recKey. This class sets neither of them from
     * the other, and nothing here checks that they match a stored row.
     */
    private BigDecimal mainRecKey;
    private BigDecimal masRecKey;
    /**
     * createDate and lastupdate keep the caller's Date object rather than a copy, so a later
     * change to that Date shows in this bean. The BigDecimal properties need no such care, since
     * BigDecimal is immutable.
     */
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    /**
     * Held as text and returned exactly as set; nothing here parses it or compares it with
     * lastupdate.
     */
    private String timeStamp;
    /**
     * UniqueDatabaseValidator reads this as "recKey" and, when it is not null, leaves the row with
     * that REC_KEY out of its duplicate search. A line not yet stored, with a null key, is
     * compared with every stored row.
     */
    private BigDecimal recKey;

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getRefBudget01() {
        return refBudget01;
    }

    /**
     * Accepts null and any scale; the value is kept as the caller built it, with no rounding and
     * no effect on budget01 or diffBudget01.
     */
    public void setRefBudget01(BigDecimal refBudget01) {
        this.refBudget01 = refBudget01;
    }

    public BigDecimal getRefBudget02() {
        return refBudget02;
    }

    public void setRefBudget02(BigDecimal refBudget02) {
        this.refBudget02 = refBudget02;
    }

    public BigDecimal getRefBudget03() {
        return refBudget03;
    }

    public void setRefBudget03(BigDecimal refBudget03) {
        this.refBudget03 = refBudget03;
    }

    public BigDecimal getRefBudget04() {
        return refBudget04;
    }

    public void setRefBudget04(BigDecimal refBudget04) {
        this.refBudget04 = refBudget04;
    }

    public BigDecimal getRefBudget05() {
        return refBudget05;
    }

    public void setRefBudget05(BigDecimal refBudget05) {
        this.refBudget05 = refBudget05;
    }

    public BigDecimal getRefBudget06() {
        return refBudget06;
    }

    public void setRefBudget06(BigDecimal refBudget06) {
        this.refBudget06 = refBudget06;
    }

    public BigDecimal getRefBudget07() {
        return refBudget07;
    }

    public void setRefBudget07(BigDecimal refBudget07) {
        this.refBudget07 = refBudget07;
    }

    public BigDecimal getRefBudget08() {
        return refBudget08;
    }

    public void setRefBudget08(BigDecimal refBudget08) {
        this.refBudget08 = refBudget08;
    }

    public BigDecimal getRefBudget09() {
        return refBudget09;
    }

    public void setRefBudget09(BigDecimal refBudget09) {
        this.refBudget09 = refBudget09;
    }

    public BigDecimal getRefBudget10() {
        return refBudget10;
    }

    public void setRefBudget10(BigDecimal refBudget10) {
        this.refBudget10 = refBudget10;
    }

    public BigDecimal getRefBudget11() {
        return refBudget11;
    }

    public void setRefBudget11(BigDecimal refBudget11) {
        this.refBudget11 = refBudget11;
    }

    public BigDecimal getRefBudget12() {
        return refBudget12;
    }

    public void setRefBudget12(BigDecimal refBudget12) {
        this.refBudget12 = refBudget12;
    }

    public BigDecimal getBudget01() {
        return budget01;
    }

    /**
     * Stores only this figure; refBudget01 and diffBudget01 keep whatever they held before.
     */
    public void setBudget01(BigDecimal budget01) {
        this.budget01 = budget01;
    }

    public BigDecimal getBudget02() {
        return budget02;
    }

    public void setBudget02(BigDecimal budget02) {
        this.budget02 = budget02;
    }

    public BigDecimal getBudget03() {
        return budget03;
    }

    public void setBudget03(BigDecimal budget03) {
        this.budget03 = budget03;
    }

    public BigDecimal getBudget04() {
        return budget04;
    }

    public void setBudget04(BigDecimal budget04) {
        this.budget04 = budget04;
    }

    public BigDecimal getBudget05() {
        return budget05;
    }

    public void setBudget05(BigDecimal budget05) {
        this.budget05 = budget05;
    }

    public BigDecimal getBudget06() {
        return budget06;
    }

    public void setBudget06(BigDecimal budget06) {
        this.budget06 = budget06;
    }

    public BigDecimal getBudget07() {
        return budget07;
    }

    public void setBudget07(BigDecimal budget07) {
        this.budget07 = budget07;
    }

    public BigDecimal getBudget08() {
        return budget08;
    }

    public void setBudget08(BigDecimal budget08) {
        this.budget08 = budget08;
    }

    public BigDecimal getBudget09() {
        return budget09;
    }

    public void setBudget09(BigDecimal budget09) {
        this.budget09 = budget09;
    }

    public BigDecimal getBudget10() {
        return budget10;
    }

    public void setBudget10(BigDecimal budget10) {
        this.budget10 = budget10;
    }

    public BigDecimal getBudget11() {
        return budget11;
    }

    public void setBudget11(BigDecimal budget11) {
        this.budget11 = budget11;
    }

    public BigDecimal getBudget12() {
        return budget12;
    }

    public void setBudget12(BigDecimal budget12) {
        this.budget12 = budget12;
    }

    public BigDecimal getDiffBudget01() {
        return diffBudget01;
    }

    /**
     * Stores the value as given, null included; no other property is read or touched.
     */
    public void setDiffBudget01(BigDecimal diffBudget01) {
        this.diffBudget01 = diffBudget01;
    }

    public BigDecimal getDiffBudget02() {
        return diffBudget02;
    }

    public void setDiffBudget02(BigDecimal diffBudget02) {
        this.diffBudget02 = diffBudget02;
    }

    public BigDecimal getDiffBudget03() {
        return diffBudget03;
    }

    public void setDiffBudget03(BigDecimal diffBudget03) {
        this.diffBudget03 = diffBudget03;
    }

    public BigDecimal getDiffBudget04() {
        return diffBudget04;
    }

    public void setDiffBudget04(BigDecimal diffBudget04) {
        this.diffBudget04 = diffBudget04;
    }

    public BigDecimal getDiffBudget05() {
        return diffBudget05;
    }

    public void setDiffBudget05(BigDecimal diffBudget05) {
        this.diffBudget05 = diffBudget05;
    }

    public BigDecimal getDiffBudget06() {
        return diffBudget06;
    }

    public void setDiffBudget06(BigDecimal diffBudget06) {
        this.diffBudget06 = diffBudget06;
    }

    public BigDecimal getDiffBudget07() {
        return diffBudget07;
    }

    public void setDiffBudget07(BigDecimal diffBudget07) {
        this.diffBudget07 = diffBudget07;
    }

    public BigDecimal getDiffBudget08() {
        return diffBudget08;
    }

    public void setDiffBudget08(BigDecimal diffBudget08) {
        this.diffBudget08 = diffBudget08;
    }

    public BigDecimal getDiffBudget09() {
        return diffBudget09;
    }

    public void setDiffBudget09(BigDecimal diffBudget09) {
        this.diffBudget09 = diffBudget09;
    }

    public BigDecimal getDiffBudget10() {
        return diffBudget10;
    }

    public void setDiffBudget10(BigDecimal diffBudget10) {
        this.diffBudget10 = diffBudget10;
    }

    public BigDecimal getDiffBudget11() {
        return diffBudget11;
    }

    public void setDiffBudget11(BigDecimal diffBudget11) {
        this.diffBudget11 = diffBudget11;
    }

    public BigDecimal getDiffBudget12() {
        return diffBudget12;
    }

    public void setDiffBudget12(BigDecimal diffBudget12) {
        this.diffBudget12 = diffBudget12;
    }

    public BigDecimal getMainRecKey() {
        return mainRecKey;
    }

    /**
     * Stored without any look-up, so a key that names no row is accepted here and only a
     * validator, if any, can catch it.
     */
    public void setMainRecKey(BigDecimal mainRecKey) {
        this.mainRecKey = mainRecKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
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

    /**
     * Stores the caller's Date itself, so the bean and the caller share one mutable object from
     * here on.
     */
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
     * Changing the key after a unique check changes which stored row a later check leaves out.
     */
    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
