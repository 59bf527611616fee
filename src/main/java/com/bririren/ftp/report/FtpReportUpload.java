package com.bririren.ftp.report;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

/**
 * Uploads the report files staged in report/temp under the launch path to the report FTP server of
 * the settings epb.ftp.host, epb.ftp.port, epb.ftp.user, epb.ftp.password and epb.ftp.folder.
 */
public class FtpReportUpload {
    private static final Logger LOG = Logger.getLogger(FtpReportUpload.class.getName());

    /**
     * Sends every staged file into the folder of epb.ftp.folder, which is made when it is missing.
     * True only when all of them arrived; a failure is logged and gives false.
     */
    public boolean upload() {
        File[] files = new File(EpbSharedObjects.getApplicationLaunchPath(), "report" + File.separator + "temp").listFiles();
        if (files == null || files.length == 0) {
            return false;
        }
        FTPClient ftp = new FTPClient();
        try {
            ftp.connect(EpbGlobalSetting.getSetting("epb.ftp.host"), Integer.parseInt(EpbGlobalSetting.getSetting("epb.ftp.port")));
            if (!ftp.login(EpbGlobalSetting.getSetting("epb.ftp.user"), EpbGlobalSetting.getSetting("epb.ftp.password"))) {
                return false;
            }
            ftp.enterLocalPassiveMode();
            ftp.setFileType(FTP.BINARY_FILE_TYPE);
            String folder = EpbGlobalSetting.getSetting("epb.ftp.folder");
            if (folder != null && !folder.isEmpty() && !ftp.changeWorkingDirectory(folder)
                    && !(ftp.makeDirectory(folder) && ftp.changeWorkingDirectory(folder))) {
                return false;
            }
            for (File file : files) {
                try (InputStream in = new FileInputStream(file)) {
                    if (!ftp.storeFile(file.getName(), in)) {
                        return false;
                    }
                }
            }
            ftp.logout();
            return true;
        } catch (IOException ex) {
            LOG.log(Level.SEVERE, "upload", ex);
            return false;
        } finally {
            try {
                ftp.disconnect();
            } catch (IOException ex) {
                LOG.log(Level.WARNING, "disconnect", ex);
            }
        }
    }
}
