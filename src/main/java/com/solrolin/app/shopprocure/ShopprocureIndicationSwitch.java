/*
 * Colours each SKU row and gives it a hint by the latest replenishment figure present. repQty wins
 * and shows green, then confirmRepQty shows orange, then suggestRepQty shows red. A row with none
 * of the three gets no colour or hint. Both methods read the same three properties in the same
 * precedence, so the colour and the hint always refer to one figure.
 */
package com.solrolin.app.shopprocure;

import com.bririren.framework.BundleControl;
import com.bririren.framework.TransformSupport;
import com.bririren.framework.ValueContext;
import com.solrolin.epbtls.framework.StockImageIndicationSwitch;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ResourceBundle;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class ShopprocureIndicationSwitch extends StockImageIndicationSwitch {

    @Override
    public Color getIndicationColor(Object rowObject, ValueContext[] valueContexts, TransformSupport[] transformSupports) {
        try {
            // For example, a row with suggestRepQty 10, confirmRepQty 12 and no repQty turns
            // orange.
            final BigDecimal suggestRepQty = (BigDecimal) PropertyUtils.getSimpleProperty(rowObject, PROPERTY_SUGGEST_REP_QTY);
            final BigDecimal confirmRepQty = (BigDecimal) PropertyUtils.getSimpleProperty(rowObject, PROPERTY_CONFIRM_REP_QTY);
            final BigDecimal repQty = (BigDecimal) PropertyUtils.getSimpleProperty(rowObject, PROPERTY_REP_QTY);
            return repQty != null ? greenWarningColor : confirmRepQty != null ? orangeWarningColor : suggestRepQty != null ? redWarningColor : null;
        } catch (Throwable ex) {
            // A missing property, or a value that is not a BigDecimal, ends here with no colour.
            LOG.error("error getting suggested color", ex);
            return null;
        }
    }

    @Override
    public String getIndicationHint(Object rowObject, ValueContext[] valueContexts, TransformSupport[] transformSupports) {
        try {
            final BigDecimal suggestRepQty = (BigDecimal) PropertyUtils.getSimpleProperty(rowObject, PROPERTY_SUGGEST_REP_QTY);
            final BigDecimal confirmRepQty = (BigDecimal) PropertyUtils.getSimpleProperty(rowObject, PROPERTY_CONFIRM_REP_QTY);
            final BigDecimal repQty = (BigDecimal) PropertyUtils.getSimpleProperty(rowObject, PROPERTY_REP_QTY);
            // The example row gives the STRING_CONFIRM_REP_QTY text followed by ":12".
            return repQty != null ? bundle.getString("STRING_REP_QTY") + ":" + repQty : confirmRepQty != null ? bundle.getString("STRING_CONFIRM_REP_QTY") + ":" + confirmRepQty : suggestRepQty != null ? bundle.getString("STRING_SUGGEST_REP_QTY") + ":" + suggestRepQty : null;
        } catch (Throwable ex) {
            // A missing bundle key also ends here, since getString throws, and the row then gets
            // no hint.
            LOG.error("error getting getting indication hint", ex);
            return null;
        }
    }
    private static final Log LOG = LogFactory.getLog(ShopprocureIndicationSwitch.class);
    private final ResourceBundle bundle;
    private static final String PROPERTY_SUGGEST_REP_QTY = "suggestRepQty";
    private static final String PROPERTY_CONFIRM_REP_QTY = "confirmRepQty";
    private static final String PROPERTY_REP_QTY = "repQty";
    private final Color orangeWarningColor;
    private final Color redWarningColor;
    private final Color greenWarningColor;

    {
        // The bundle and colours are set per instance in this initialiser, before any method can
        // run.
        bundle = ResourceBundle.getBundle("shopprocure", BundleControl.getAppBundleControl());
        orangeWarningColor = Color.ORANGE;
        redWarningColor = Color.RED;
        greenWarningColor = Color.GREEN;
    }
}
