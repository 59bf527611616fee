package com.solrolin.app.form;

import com.bririren.framework.LOVBean;
import com.bririren.persistence.lov.LOVBeanMarks;

public class FormUtility {

    /**
     * Get lov bean by the LOV field name
     *
     * @param lovId
     *            LOV field name
     * @return the matching LOV bean, or null if the id is unknown
     */
    public static LOVBean getLovBean(String lovId) {
        // Exact, case-sensitive match; a null lovId is fine because equals runs on the literal.
        if ("ORG".equals(lovId)) {
            return LOVBeanMarks.ORG();
        } else if ("LOC".equals(lovId)) {
            return LOVBeanMarks.LOC();
        } else if ("USER".equals(lovId)) {
            return LOVBeanMarks.USER();
        } else if ("EMP".equals(lovId)) {
            return LOVBeanMarks.EMP();
        } else if ("DEPT".equals(lovId)) {
            return LOVBeanMarks.DEPT();
        }
        // Callers must handle null for any other id.
        return null;
    }

}
