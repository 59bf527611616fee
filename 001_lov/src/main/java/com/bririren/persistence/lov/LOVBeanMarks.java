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

    public static LOVBean CURRORG() {
        return new LOVBean(CURRORG.class);
    }

    public static LOVBean BANKMAS() {
        return new LOVBean(BANKMAS.class);
    }

    public static LOVBean BIAPPCODE() {
        return new LOVBean(BIAPPCODE.class);
    }

    public static LOVBean WFMAS() {
        return new LOVBean(WFMAS.class);
    }

    public static LOVBean LOCOFORG() {
        return new LOVBean(LOCOFORG.class);
    }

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

    public static LOVBean SUPPLIER() {
        return new LOVBean(SUPPLIER.class);
    }

    public static LOVBean LOCASSIGN() {
        return new LOVBean(LOCASSIGN.class);
    }

    public static LOVBean STKMAS() {
        return new LOVBean(STKMAS.class);
    }

    public static LOVBean STOREMAS() {
        return new LOVBean(STOREMAS.class);
    }

    public static LOVBean STKUOM() {
        return new LOVBean(STKUOM.class);
    }

    public static LOVBean STKBRAND() {
        return new LOVBean(STKBRAND.class);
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
}
