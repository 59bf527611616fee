/*
 * Hands out list-of-values marks: each static method returns a new LOVBean built around one loader
 * class, so callers never share a bean. The loader class alone decides the table, the selected
 * fields and the filter when its setup runs. Several marks share a query: DEPT and DEPTEDIT pass
 * one class, and EPAPP, EPAPPALL and EPAPPCHARSET all list EP_APP.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.LOVBean;

/**
 * The lists of values: each mark is the list of the class of the same name in this package. A new
 * mark is one method here and one such class.
 */
public class LOVBeanMarks {
    public static LOVBean USER() {
        return new LOVBean(USER.class);
    }

    public static LOVBean ORG() {
        return new LOVBean(ORG.class);
    }

    public static LOVBean ORGSELF() {
        return new LOVBean(ORGSELF.class);
    }

    /**
     * CURRORG reads EP_CURR, not a CURRORG table, limited to the home organisation's ORG_ID.
     */
    public static LOVBean CURRORG() {
        return new LOVBean(CURRORG.class);
    }

    /**
     * BANKMAS, like LOV and ACCMAS, takes its table name from the loader's simple class name.
     */
    public static LOVBean BANKMAS() {
        return new LOVBean(BANKMAS.class);
    }

    public static LOVBean BIAPPCODE() {
        return new LOVBean(BIAPPCODE.class);
    }

    public static LOVBean WFMAS() {
        return new LOVBean(WFMAS.class);
    }

    /**
     * LOCOFORG's ORG_ID filter also applies to LOCASSIGN, which extends it, while LOC lists EP_LOC
     * for every organisation.
     */
    public static LOVBean LOCOFORG() {
        return new LOVBean(LOCOFORG.class);
    }

    /**
     * Same loader class as DEPT below, so a change to its clause or fields changes both lists.
     */
    public static LOVBean DEPTEDIT() {
        return new LOVBean(DEPTEDIT.class);
    }

    public static LOVBean ACCMAS() {
        return new LOVBean(ACCMAS.class);
    }

    public static LOVBean BANKLOANMAS() {
        return new LOVBean(BANKLOANMAS.class);
    }

    public static LOVBean STKTAKEPLAN() {
        return new LOVBean(STKTAKEPLAN.class);
    }

    // MTMAS, TIMESALES, FORMSETUP
    public static LOVBean EMP() {
        // EMP adds deptId as a third row field, which the EMPEDIT list of the same EP_EMP rows
        // leaves out.
        return new LOVBean(EMP.class);
    }

    /**
     * The departments of the home organisation, the list DEPTEDIT gives.
     */
    public static LOVBean DEPT() {
        return new LOVBean(DEPTEDIT.class);
    }

    /**
     * LOC and EPRPTLOCASSIGN build identical queries: locId, name and orgId of all EP_LOC rows.
     */
    public static LOVBean LOC() {
        return new LOVBean(LOC.class);
    }

    /**
     * CSMAS2 lists all CSMAS rows, while CSACCMAS2 reads CSACCMAS filtered to the home
     * organisation.
     */
    public static LOVBean CSMAS2() {
        return new LOVBean(CSMAS2.class);
    }

    public static LOVBean USERGRP() {
        return new LOVBean(USERGRP.class);
    }

    public static LOVBean STOREMASORG() {
        return new LOVBean(STOREMASORG.class);
    }

    /**
     * CUSTOMER and CUSTOMERORG give the same home-organisation customer list, and EPRPTCUSTASSIGN
     * adds orgId as a third field.
     */
    public static LOVBean CUSTOMER() {
        return new LOVBean(CUSTOMER.class);
    }

    public static LOVBean STKCAT1() {
        return new LOVBean(STKCAT1.class);
    }

    public static LOVBean STKCAT2() {
        return new LOVBean(STKCAT2.class);
    }

    public static LOVBean STKCAT3() {
        return new LOVBean(STKCAT3.class);
    }

    public static LOVBean STKCAT4() {
        return new LOVBean(STKCAT4.class);
    }

    public static LOVBean STKCAT5() {
        return new LOVBean(STKCAT5.class);
    }

    public static LOVBean STKCAT6() {
        return new LOVBean(STKCAT6.class);
    }

    public static LOVBean STKCAT7() {
        return new LOVBean(STKCAT7.class);
    }

    public static LOVBean STKCAT8() {
        return new LOVBean(STKCAT8.class);
    }

    public static LOVBean POSMCCODE() {
        return new LOVBean(POSMCCODE.class);
    }

    public static LOVBean POSSHOP() {
        return new LOVBean(POSSHOP.class);
    }

    public static LOVBean SHOPTYPE() {
        return new LOVBean(SHOPTYPE.class);
    }

    public static LOVBean SHOPCAT1() {
        return new LOVBean(SHOPCAT1.class);
    }

    public static LOVBean SHOPCAT2() {
        return new LOVBean(SHOPCAT2.class);
    }

    public static LOVBean SHOPCAT3() {
        return new LOVBean(SHOPCAT3.class);
    }

    public static LOVBean SHOPCAT4() {
        return new LOVBean(SHOPCAT4.class);
    }

    public static LOVBean SHOPCAT5() {
        return new LOVBean(SHOPCAT5.class);
    }

    public static LOVBean SHOPCAT6() {
        return new LOVBean(SHOPCAT6.class);
    }

    public static LOVBean SHOPCAT7() {
        return new LOVBean(SHOPCAT7.class);
    }

    public static LOVBean SHOPCAT8() {
        return new LOVBean(SHOPCAT8.class);
    }

    public static LOVBean EMPEDIT() {
        return new LOVBean(EMPEDIT.class);
    }

    /**
     * ACCMASEDIT and ACCMAS run one query: account ids and names of the home organisation, sorted
     * by accId.
     */
    public static LOVBean ACCMASEDIT() {
        return new LOVBean(ACCMASEDIT.class);
    }

    public static LOVBean EPREMARK() {
        return new LOVBean(EPREMARK.class);
    }

    public static LOVBean ORGVIEW() {
        return new LOVBean(ORGVIEW.class);
    }

    public static LOVBean STKMAS() {
        return new LOVBean(STKMAS.class);
    }

    public static LOVBean EPAPP() {
        return new LOVBean(EPAPP.class);
    }

    /**
     * FORMMETA and FORMSETUPALL both list formId and formName of every FORM_META row.
     */
    public static LOVBean FORMMETA() {
        return new LOVBean(FORMMETA.class);
    }

    public static LOVBean LOV() {
        return new LOVBean(LOV.class);
    }

    /**
     * LINEMETA needs a formId in the FormMeta context, and its parameter is looked up again each
     * time setup runs.
     */
    public static LOVBean LINEMETA() {
        return new LOVBean(LINEMETA.class);
    }

    public static LOVBean WFNODE() {
        return new LOVBean(WFNODE.class);
    }

    /**
     * LANG rows are sorted by charset, the first selected field.
     */
    public static LOVBean LANG() {
        return new LOVBean(LANG.class);
    }

    // RPTSET
    public static LOVBean EPAPPALL() {
        return new LOVBean(EPAPPALL.class);
    }

    public static LOVBean USERGRPVIEW() {
        return new LOVBean(USERGRPVIEW.class);
    }

    public static LOVBean CUSTOMERORG() {
        return new LOVBean(CUSTOMERORG.class);
    }

    public static LOVBean EPRPTCUSTASSIGN() {
        return new LOVBean(EPRPTCUSTASSIGN.class);
    }

    public static LOVBean EPRPTLOCASSIGN() {
        return new LOVBean(EPRPTLOCASSIGN.class);
    }

    public static LOVBean STOREMAS() {
        return new LOVBean(STOREMAS.class);
    }

    public static LOVBean CSACCMAS2() {
        return new LOVBean(CSACCMAS2.class);
    }

    public static LOVBean EPAPPCHARSET() {
        return new LOVBean(EPAPPCHARSET.class);
    }

    // SHOPPROCURE

    public static LOVBean SUPPLIER() {
        return new LOVBean(SUPPLIER.class);
    }

    /**
     * LOCASSIGN's query comes from LOCOFORG's initialize, which sets tableName to EP_LOC,
     * replacing the LOCASSIGN default taken from the class name.
     */
    public static LOVBean LOCASSIGN() {
        return new LOVBean(LOCASSIGN.class);
    }

    public static LOVBean STKUOM() {
        return new LOVBean(STKUOM.class);
    }

    public static LOVBean STKBRAND() {
        return new LOVBean(STKBRAND.class);
    }

    public static LOVBean FORMSETUPALL() {
        return new LOVBean(FORMSETUPALL.class);
    }
}
