/*
 * Swing action that, after the user confirms, asks the remote document-logic service to run a
 * "RESET" for the current user, application code and location. On an "OK" reply it reports success
 * and re-queries the client enquiry view, limited to the home organisation. Every early exit is
 * silent, and any Throwable is only logged. The constructor sets the action's display name from
 * the resource bundle, and both dialogs reuse that name as their title.
 */
package com.solrolin.app.shopprocure;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BundleControl;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShopprocureResetAction extends AbstractAction {

    private static final Log LOG = LogFactory.getLog(ShopprocureResetAction.class);
    private static final String OK = "OK";
    /**
     * Each instance loads the "shopprocure" bundle through the library bundle control; a missing
     * ACTION_RESET, MESSAGE_RESET or MESSAGE_DONE key makes getString throw
     * MissingResourceException.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("shopprocure", BundleControl.getLibBundleControl());
    private final ApplicationHome applicationHome;
    private final View clientEnquiryView;

    public ShopprocureResetAction(View clientEnquiryView, ApplicationHome applicationHome) {
        this.clientEnquiryView = clientEnquiryView;
        this.applicationHome = applicationHome;
        // The name must be set here because actionPerformed reads it back through
        // getValue(Action.NAME) for its dialog titles.
        postInit();
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        try {
            // Without an application home there is no charset, user, application code or location
            // to send, so nothing happens.
            if (applicationHome == null) {
                return;
            }
            int decision = JOptionPane.showConfirmDialog(null, bundle.getString("MESSAGE_RESET"), (String) getValue(Action.NAME), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            // Closing the dialog returns CLOSED_OPTION, which is not YES_OPTION and is therefore
            // treated like No.
            if (JOptionPane.YES_OPTION != decision) {
                return;
            }
            EpbWebServiceConsumer serviceConsumer = new EpbWebServiceConsumer();
            // The request names the operation as "ACTION"/"RESET" and takes the charset, user,
            // application code and location from the application home, plus the shared site
            // number.
            ReturnValueManager returnValue = serviceConsumer.consumeDocumentLogic(applicationHome.getCharset(), EpbSharedObjects.getSiteNum(), "0", null, applicationHome.getUserId(), applicationHome.getAppCode(), "ACTION", "RESET", applicationHome.getLocId(), null, null);
            // An unreachable service or a negative response ends the action without any message to
            // the user.
            if (!EpbWebServiceConsumer.isResponsive(returnValue) || !EpbWebServiceConsumer.isPositiveResponse(returnValue)) {
                return;
            }
            // Even a positive response must carry the message id "OK"; otherwise no confirmation
            // appears and the view is not refreshed.
            if (!OK.equals(returnValue.getMsgID())) {
                return;
            }
            JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_DONE"), (String) getValue(Action.NAME), JOptionPane.INFORMATION_MESSAGE);
            // The search style is changed before the preloaded query runs against the view.
            EnquiryViewBuilder.setSearchStyle(clientEnquiryView, 1);
            // The refresh query has one criterion, orgId equal to the home organisation, so only
            // that organisation's rows are reloaded.
            HashSet<CriteriaItem> criteriaItems = new HashSet<CriteriaItem>();
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
            criteriaItems.add(orgIdCriteriaItem);
            EnquiryViewBuilder.queryWithPreloaded(clientEnquiryView, criteriaItems);
        } catch (Throwable t) {
            LOG.error("error acting", t);
        }
    }

    public void cleanup() {
    }

    private void postInit() {
        putValue(Action.NAME, bundle.getString("ACTION_RESET"));
    }
}
