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

    public static LOVBean EMPEDIT() {
        return new LOVBean(EMPEDIT.class);
    }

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

    public static LOVBean STOREMAS() {
        return new LOVBean(STOREMAS.class);
    }

    public static LOVBean CSACCMAS2() {
        return new LOVBean(CSACCMAS2.class);
    }

    public static LOVBean EPAPPCHARSET() {
        return new LOVBean(EPAPPCHARSET.class);
    }
}
