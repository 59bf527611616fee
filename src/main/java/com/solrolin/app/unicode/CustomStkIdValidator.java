package com.solrolin.app.unicode;

import com.bririren.framework.ValueContext;
import com.bririren.framework.Validator;
import com.bririren.pst.entity.Unicodemas;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.Arrays;
import java.util.List;

/**
 * A unique code marks one unit of one item: refuses a code that another stored row of the
 * organisation holds already, naming the item that holds it.
 */
public class CustomStkIdValidator implements Validator {

    public String validate(Object bean, ValueContext[] contexts) {
        Unicodemas unicodemas = (Unicodemas) bean;
        List<Unicodemas> holders = EpbApplicationUtility.getEntityBeanResultList(Unicodemas.class,
                "SELECT * FROM UNICODEMAS WHERE UNICODE_ID = ? AND ORG_ID = ?", Arrays.asList(unicodemas.getUnicodeId(), unicodemas.getOrgId()));
        for (Unicodemas holder : holders == null ? Arrays.<Unicodemas>asList() : holders) {
            if (!holder.getRecKey().equals(unicodemas.getRecKey())) {
                return "unicodeId " + unicodemas.getUnicodeId() + " is held by stkId " + holder.getStkId() + " already.";
            }
        }
        return null;
    }

    public int getLevel() {
        return 1;
    }
}
