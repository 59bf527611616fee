/*
 * The action label and the confirmation and done messages all come from the shopprocure bundle,
 * and everything happens inside actionPerformed, in order: confirmation dialog, server call,
 * result dialog, requery. Each step blocks the thread that fired the action until it returns, and
 * any failure along the way is only logged.
 */
package com.solrolin.app.shopprocure;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BundleControl;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.View;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Confirms with the user, asks the server to run the GENERATE action for this app and location,
 * which makes the confirmed quantities the location's replenishment (repQty, repPackQty), then runs
 * the view's search again.
 */
public class ShopprocureGenerateAction extends AbstractAction {

    private static final Log LOG = LogFactory.getLog(ShopprocureGenerateAction.class);
    /**
     * The bundle is read with the app's bundle control; a missing ACTION_GENERATE key makes the
     * constructor throw, while missing message keys throw inside actionPerformed and end up in the
     * log.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("shopprocure", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome;
    private final View masterView;

    public ShopprocureGenerateAction(View masterView, ApplicationHome applicationHome) {
        this.masterView = masterView;
        this.applicationHome = applicationHome;
        putValue(Action.NAME, bundle.getString("ACTION_GENERATE"));
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        try {
            // The dialog titles reuse the action's own label, so they match the button or menu
            // item.
            String title = (String) getValue(Action.NAME);
            // Answering No or closing the dialog returns before the server is contacted.
            if (JOptionPane.YES_OPTION != JOptionPane.showConfirmDialog(null, bundle.getString("MESSAGE_GENERATE"), title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE)) {
                return;
            }
            // The server is told the site number, the user, this app's code, the document action
            // GENERATE and the home location; the other arguments are passed as shown.
            ReturnValueManager returnValue = new EpbWebServiceConsumer().consumeDocumentLogic(applicationHome.getCharset(), EpbSharedObjects.getSiteNum(), "0", null,
                    applicationHome.getUserId(), applicationHome.getAppCode(), "ACTION", "GENERATE", applicationHome.getLocId(), null, null);
            // As with Reset, a reply other than "OK" leaves the view as it is.
            if (EpbWebServiceConsumer.isPositiveResponse(returnValue)) {
                JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_DONE"), title, JOptionPane.INFORMATION_MESSAGE);
                // An empty criteria set reruns the view's query with nothing added, so the rows
                // reload with their stored values.
                MasterViewBuilder.queryWithPreloaded(masterView, Collections.<CriteriaItem>emptySet());
            }
        } catch (Throwable t) {
            // Catching Throwable also covers a failed server call, which the user only sees as
            // nothing changing.
            LOG.error("error acting", t);
        }
    }
}
