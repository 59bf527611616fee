/*
 * Menu action that opens the non-modal EpRptUpdateOldDialog, centred on the screen, for the
 * current application home. The constructor sets the label from the rptset bundle. Each trigger
 * copies charset, app code, location, organisation and user ids into a fresh
 * ApplicationHomeVariable for the dialog.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.AbstractAction;

public class UpdateAction extends AbstractAction {

    private void postInit() {
        putValue(NAME, bundle.getString("ACTION_UPDATE"));
    }
    private final ResourceBundle bundle;
    private final ApplicationHome applicationHome;

    public UpdateAction(View compoundView, Block block, ApplicationHome applicationHome) {
        super();
        bundle = ResourceBundle.getBundle("rptset", BundleControl.getAppBundleControl());
        this.applicationHome = applicationHome;
        postInit();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            ApplicationHomeVariable ahv = new ApplicationHomeVariable();
            ahv.setHomeCharset(applicationHome.getCharset());
            ahv.setHomeAppCode(applicationHome.getAppCode());
            ahv.setHomeLocId(applicationHome.getLocId());
            ahv.setHomeOrgId(applicationHome.getOrgId());
            ahv.setHomeUserId(applicationHome.getUserId());

            EpRptUpdateOldDialog dialog = new EpRptUpdateOldDialog(ahv);
            dialog.setLocationRelativeTo(null);
            dialog.setModal(false);
            dialog.setVisible(true);
        } catch (Throwable ex) {
            // Any failure while building or showing the dialog is logged at the global logging
            // level and shown to the user instead of propagating into the event thread.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }
}
