/*
 * Uploads the report files of the selected row. act takes the bean's rptCode and checks that
 * report/<rptCode>.jrxml exists under the application launch path. It copies that file and its
 * .jasper counterpart into report/temp, calls FtpReportUpload, deletes the temp folder and reports
 * the outcome in a message box. The constructor sets the label from the rptset bundle.
 */
package com.solrolin.app.rptset;

import com.ep.epbjasper.EpbJasper;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.ftp.report.FtpReportUpload;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UploadAction extends SingleSelectAction {

    @Override
    public void act(Object bean) {
        // With no selection or no application home, the action ends silently.
        if (bean == null) {
            return;
        }

        ApplicationHome applicationHome = super.getApplicationHome();
        if (applicationHome == null) {
            return;
        }

        String rptCode;
        try {
            // A failure reading rptCode is logged and ends the action without any message to the
            // user.
            rptCode = BeanUtils.getProperty(bean, PROPERTY_RPT_CODE);
        } catch (Exception ex) {
            LOG.error("error getting properties", ex);
            return;
        }

        ApplicationHomeVariable ahv = new ApplicationHomeVariable();
        ahv.setHomeCharset(applicationHome.getCharset());
        ahv.setHomeAppCode(applicationHome.getAppCode());
        ahv.setHomeLocId(applicationHome.getLocId());
        ahv.setHomeOrgId(applicationHome.getOrgId());
        ahv.setHomeUserId(applicationHome.getUserId());

        EpRptDesignDialog editDialog = new EpRptDesignDialog(ahv);
        editDialog.setLocationRelativeTo(null);

        // For rptCode INV01 this gives <launch path>/report/INV01.jrxml, built with the platform's
        // separator.
        String filePath = EpbSharedObjects.getApplicationLaunchPath().getPath()
                + System.getProperty("file.separator") + "report"
                + System.getProperty("file.separator") + rptCode + ".jrxml";

        File f = new File(filePath);

        if (!f.exists()) {
            JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_FILE_NOT_EXIST"), "Report", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        try {
            // Removing the file name from filePath leaves the report folder, so newFilePath
            // becomes <launch path>/report/temp/INV01.jrxml and the .jasper copy goes beside it as
            // temp/INV01.jasper.
            String fileName = "temp" + System.getProperty("file.separator") + f.getName();
            String newFilePath = filePath.replace(f.getName(), "") + fileName;

            // The temp folder is created when absent because both copies are written inside it.
            if (!new File(newFilePath.replace(f.getName(), "")).isDirectory()) {
                new File(newFilePath.replace(f.getName(), "")).mkdir();
            }

            EpbJasper.copyFile(new File(filePath), new File(newFilePath));
            String newJasperFilePath = newFilePath.replaceAll(".jrxml", ".jasper");
            EpbJasper.copyFile(new File(filePath.replaceAll(".jrxml", ".jasper")), new File(newJasperFilePath));
            boolean isUpload = new FtpReportUpload().upload();
            // The temp folder is removed after the upload whether or not it succeeded, before the
            // result message is shown.
            EpbJasper.deleteFile(new File(EpbSharedObjects.getApplicationLaunchPath().getPath()
                    + System.getProperty("file.separator") + "report"
                    + System.getProperty("file.separator") + "temp"));
            if (!isUpload) {
                JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_FAILED_UPLOAD"), "Report", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_SUCCESSED_UPLOAD"), "Report", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (FileNotFoundException ex) {
            // A missing file is logged, the temp folder is removed and the user is told.
            LOG.error("error exec function", ex);
            EpbJasper.deleteFile(new File(EpbSharedObjects.getApplicationLaunchPath().getPath()
                    + System.getProperty("file.separator") + "report"
                    + System.getProperty("file.separator") + "temp"));
            JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_FILE_NOT_EXIST"), "Report", JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException ex) {
            // FileNotFoundException has to be caught ahead of IOException, its superclass; other
            // I/O or general failures are only logged, with no message to the user.
            LOG.error("error exec function", ex);
        } catch (Exception ex) {
            LOG.error("error exec function", ex);
        }
    }
    private static final Log LOG = LogFactory.getLog(UploadAction.class);
    private static final String PROPERTY_RPT_CODE = "rptCode";
    private final ResourceBundle bundle;

    public UploadAction(View compoundView, Block block) {
        super(compoundView, block);
        bundle = ResourceBundle.getBundle("rptset", BundleControl.getAppBundleControl());
        postInit();
    }

    private void postInit() {
        putValue(NAME, bundle.getString("ACTION_UPLOAD"));
    }
}
