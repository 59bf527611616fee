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

    public static LOVBean EMP() {
        return new LOVBean(EMP.class);
    }

    /**
     * The departments of the home organisation, the list DEPTEDIT gives.
     */
    public static LOVBean DEPT() {
        return new LOVBean(DEPTEDIT.class);
    }

    public static LOVBean LOC() {
        return new LOVBean(LOC.class);
    }

    public static LOVBean FORMSETUPALL() {
        return new LOVBean(FORMSETUPALL.class);
    }
}
