/*
 * Derives a row's confirmed replenishment quantity from its confirmed pack quantity. It reports
 * confirmRepPackQty to the framework as its source field and confirmRepQty as its only target. On
 * each action it multiplies confirmRepPackQty by moq and writes the product into confirmRepQty.
 * The initialize and cleanup hooks do nothing.
 */
package com.solrolin.app.shopprocure;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class CustomizeConfirmRepPackQtyAutomator implements Automator {

    public CustomizeConfirmRepPackQtyAutomator() {
    }

    /**
     * Reported as the source field; action reads the same property name.
     */
    public String getSourceFieldName() {
        return confirmRepPackQtyFieldName;
    }

    /**
     * The single target is the property that action writes.
     */
    public String[] getTargetFieldNames() {
        return new String[]{confirmRepQtyFieldName
        };
    }

    public void initialize(ValueContext[] vcs) {
    }

    public void action(Object pojo, ValueContext[] vcs) {
        try {
            // describe maps the bean's readable property names. Only its key set is used, to check
            // below that confirmRepQty exists.
            Map beanDescription = PropertyUtils.describe(pojo);
            ValueContextUtility.findApplicationHome(vcs);
            BigDecimal confirmRepPackQty = (BigDecimal) PropertyUtils.getProperty(pojo, confirmRepPackQtyFieldName);

            // The multiplier is read from the "moq" property.
            BigDecimal moq = (BigDecimal) PropertyUtils.getProperty(pojo, moqFieldName);
            // If either operand is missing, confirmRepQty keeps its old value and multiply is
            // never reached.
            if (moq == null || confirmRepPackQty == null) {
                return;
            }
            // confirmed quantity = confirmed pack quantity * minimum order quantity
            BigDecimal confirmRepQty = confirmRepPackQty.multiply(moq);

            // A bean without a confirmRepQty property is skipped rather than failing in
            // setProperty. For example, 3 packs with moq 12 store 36.
            if (beanDescription.containsKey(confirmRepQtyFieldName)) {
                PropertyUtils.setProperty(pojo, confirmRepQtyFieldName, confirmRepQty);
            }
        } catch (Throwable ex) {
            // Any Throwable, including a property that is not a BigDecimal, is logged and not
            // rethrown, so the caller never sees it.
            LOG.error("error in action", ex);
        }
    }

    public void cleanup() {
    }
    private static final Log LOG = LogFactory.getLog(CustomizeConfirmRepPackQtyAutomator.class);

    private final String moqFieldName = "moq";
    private final String confirmRepQtyFieldName = "confirmRepQty";
    private final String confirmRepPackQtyFieldName = "confirmRepPackQty";
}
