/*
 * Opens an existing report template in the design dialog. It reads rptCode from the bean and
 * copies charset, app code, location, organisation and user from the application home into a
 * variable bean for the dialog. It checks that the template path stays inside the report folder
 * and that the file exists, then passes the path to the dialog and shows it. JRException and
 * FileNotFoundException are logged; other exceptions are not caught here.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JRException;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DesignAction extends SingleSelectAction {

    /**
     * The bundle field is initialized after super(...) and before postInit, which sets the action
     * label from ACTION_DESIGN.
     */
    public DesignAction(View compoundView, Block block) {
        super(compoundView, block);
        postInit();
    }

    @Override
    public void act(Object bean) {
        try {
            if (bean == null) {
                return;
            }
            ApplicationHome home = super.getApplicationHome();
            if (home == null) {
                return;
            }
            String rptCode = null;
            try {
                rptCode = BeanUtils.getProperty(bean, PROPERTY_RPT_CODE);
            } catch (Exception ex) {
                LOG.error("error getting properties", ex);
                return;
            }
            ApplicationHomeVariable homeVariable = new ApplicationHomeVariable();
            homeVariable.setHomeCharset(home.getCharset());
            homeVariable.setHomeAppCode(home.getAppCode());
            homeVariable.setHomeLocId(home.getLocId());
            homeVariable.setHomeOrgId(home.getOrgId());
            homeVariable.setHomeUserId(home.getUserId());
            // The dialog is built and centered before the path checks; if a check fails it is
            // never shown.
            EpRptDesignDialog designDialog = new EpRptDesignDialog(homeVariable);
            designDialog.setLocationRelativeTo(null);
            // The report folder under the application launch path, as in CreateAction.
            String reportPath = EpbSharedObjects.getApplicationLaunchPath().getPath() + System.getProperty("file.separator") + "report";
            String filePath = reportPath + System.getProperty("file.separator") + rptCode + ".jrxml";
            File file = new File(filePath);
            // Same canonical containment check as CreateAction, so a bean rptCode with ".." cannot
            // point the dialog outside the report folder.
            if (!isInReportFolder(new File(reportPath), file)) {
                LOG.error("report file is outside the report folder: " + filePath);
                return;
            }
            // This is the reverse of CreateAction: here the template must already exist.
            if (!file.exists()) {
                JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_FILE_NOT_EXIST"), "Report", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            // The path is set before setVisible, so the dialog has its template when it is shown.
            designDialog.setRptFilePath(filePath);
            designDialog.setVisible(true);
        } catch (JRException ex) {
            LOG.error("error exec function", ex);
        } catch (FileNotFoundException ex) {
            LOG.error("error exec function", ex);
        }
    }

    private void postInit() {
        super.putValue(NAME, bundle.getString("ACTION_DESIGN"));
    }

    /**
     * Identical to CreateAction's helper: canonical base plus trailing separator, and false on any
     * IOException.
     */
    private static boolean isInReportFolder(File reportFolder, File file) {
        try {
            String base = reportFolder.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException ex) {
            return false;
        }
    }

    private static final Log LOG = LogFactory.getLog(DesignAction.class);
    private static final String PROPERTY_RPT_CODE = "rptCode";
    private final ResourceBundle bundle = ResourceBundle.getBundle("rptset", BundleControl.getAppBundleControl());
}
