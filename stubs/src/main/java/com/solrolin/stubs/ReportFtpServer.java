package com.solrolin.stubs;

import com.solrolin.epbglb.EpbGlobalSetting;

import java.io.File;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Stand-in for the report FTP server that the report upload reaches: Apache FtpServer on 127.0.0.1
 * at the port of epb.ftp.port, one user (epb.ftp.user, epb.ftp.password) that may write, its home
 * folder target/ftp.
 */
public class ReportFtpServer {

    /**
     * Starts the server on 127.0.0.1 at this port with this home folder, which is made if missing.
     */
    public static FtpServer start(int port, File home) throws FtpException {
        home.mkdirs();
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress("127.0.0.1");
        listenerFactory.setPort(port);
        serverFactory.addListener("default", listenerFactory.createListener());
        BaseUser user = new BaseUser();
        user.setName(EpbGlobalSetting.getSetting("epb.ftp.user"));
        user.setPassword(EpbGlobalSetting.getSetting("epb.ftp.password"));
        user.setHomeDirectory(home.getAbsolutePath());
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        serverFactory.getUserManager().save(user);
        FtpServer server = serverFactory.createServer();
        server.start();
        return server;
    }

    public static void main(String[] args) throws FtpException {
        File home = new File("target/ftp");
        start(Integer.parseInt(EpbGlobalSetting.getSetting("epb.ftp.port")), home);
        System.out.println("Report FTP stand-in on 127.0.0.1:" + EpbGlobalSetting.getSetting("epb.ftp.port") + ", home " + home.getAbsolutePath());
    }
}
