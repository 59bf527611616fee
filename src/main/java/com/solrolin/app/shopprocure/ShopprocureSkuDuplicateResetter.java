/*
 * Clears the stock id on a duplicated ShopprocureSku, so the copy does not keep the source's
 * value. Nothing is done when no application home can be found or when the object is of another
 * type.
 */
package com.solrolin.app.shopprocure;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.pst.entity.ShopprocureSku;

public class ShopprocureSkuDuplicateResetter implements DuplicateResetter {

    public ShopprocureSkuDuplicateResetter() {
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void resetDuplicate(Object object, ValueContext[] valueContexts) {
        ApplicationHome applicationHome = ValueContextUtility.findApplicationHome(valueContexts);
        if (applicationHome == null) {
            return;
        }
        if (object instanceof ShopprocureSku) {
            ShopprocureSku shopprocureSku = (ShopprocureSku) object;
            shopprocureSku.setStkId(null);
        }
    }

    public void cleanup() {
    }

}
