/*
 * Checks that FtpReportUpload copies the .jrxml and .jasper files staged under the launch path's
 * report/temp folder into the report folder of an FTP server, and that a later upload returns
 * false once the server is stopped. The test picks a free port and publishes it through the
 * epb.ftp.port system property. It then points the shared launch path at a temporary shell folder
 * and starts a stub server on that port with its own home folder.
 */
package com.bririren.ftp.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.stubs.ReportFtpServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.ftpserver.FtpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FtpReportUploadTest {
    @TempDir
    Path dir;

    @AfterEach
    void restore() {
        // Clears the port property so the value set by the test does not reach later tests running
        // in the same JVM.
        System.clearProperty("epb.ftp.port");
    }

    @Test
    void stagedReportArrivesAndDownServerGivesFalse() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port; the socket is closed at once so the
        // stub server can bind the same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("epb.ftp.port", String.valueOf(port));
        EpbSharedObjects.setApplicationLaunchPath(dir.resolve("shell").toFile());
        Path temp = Files.createDirectories(dir.resolve("shell/report/temp"));
        Files.writeString(temp.resolve("R3.jrxml"), "<jasperReport/>");
        // Three bytes, so the length check of 3 later shows the binary file arrived whole.
        Files.write(temp.resolve("R3.jasper"), new byte[]{0, 1, 2});
        File home = dir.resolve("ftp").toFile();

        FtpServer server = ReportFtpServer.start(port, home);
        try {
            assertTrue(new FtpReportUpload().upload());
        } finally {
            // Stopping in finally keeps the port from staying bound when the upload assertion
            // fails.
            server.stop();
        }
        assertEquals("<jasperReport/>", Files.readString(new File(home, "report/R3.jrxml").toPath()));
        assertEquals(3, new File(home, "report/R3.jasper").length());
        // Nothing listens on the port any more, so the upload is expected to report failure
        // through its return value instead of throwing.
        assertFalse(new FtpReportUpload().upload());
    }
}
