/*
 * Starts the desktop client: it fills the session in EpbSharedObjects from the global settings,
 * builds a frame around a desktop pane, and adds a menu with one item per application row read at
 * startup. Choosing an item hands its app code to EpbApplicationUtility.callEpbApplication.
 */
package com.solrolin.epbfrw;

import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.EpApp;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Dimension;
import java.io.File;
import java.util.HashMap;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * This class starts the EPB shell: the session from the settings, a desktop, and a menu of the
 * applications listed in EP_APP.
 */
public class EpbShell {
    public static void main(final String[] args) {
        try {
            // A failure to set the system look and feel is printed and startup goes on with the
            // default one.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (final Throwable e) {
            e.printStackTrace();
        }
        EpbSharedObjects.setSiteNum(EpbGlobalSetting.getSetting("epb.site"));
        EpbSharedObjects.setOrgId(EpbGlobalSetting.getSetting("epb.org"));
        EpbSharedObjects.setLocId(EpbGlobalSetting.getSetting("epb.loc"));
        EpbSharedObjects.setUserId(EpbGlobalSetting.getSetting("epb.user"));
        EpbSharedObjects.setCharset(EpbGlobalSetting.getSetting("epb.charset"));
        EpbSharedObjects.setHomeName(EpbGlobalSetting.getSetting("epb.home"));
        // The epb.launch.path setting must be present; with no value new File receives null and
        // throws NullPointerException, which stops startup.
        EpbSharedObjects.setApplicationLaunchPath(new File(EpbGlobalSetting.getSetting("epb.launch.path")));

        // Gives a title such as "Main - ADMIN"; a missing setting appears as the text null.
        final JFrame frame = new JFrame(EpbSharedObjects.getHomeName() + " - " + EpbSharedObjects.getUserId());
        final JDesktopPane desktopPane = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktopPane);
        EpbSharedObjects.setShellFrame(frame);
        frame.getContentPane().add(desktopPane);
        frame.setJMenuBar(createMenuBar());
        // Closing the shell ends the JVM, and with it every screen opened on the desktop.
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        frame.setPreferredSize(new Dimension(1024, 768));
        frame.pack();
        // A null component centres the frame on the screen.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    /**
     * One menu item per row of EP_APP; picking it opens the application with no parameters.
     */
    static JMenuBar createMenuBar() {
        JMenu menu = new JMenu("Applications");
        // The list is read once, so rows added to EP_APP later show only after a restart.
        for (Object row : LocalPersistence.getResultList(EpApp.class, "SELECT * FROM EP_APP ORDER BY APP_CODE", null)) {
            final EpApp app = (EpApp) row;
            JMenuItem item = new JMenuItem(app.getAppCode() + " - " + app.getAppName());
            item.setName(app.getAppCode());
            // Each click passes a new empty map, so no parameters carry over between openings.
            item.addActionListener(event -> EpbApplicationUtility.callEpbApplication(app.getAppCode(), new HashMap<String, Object>(), null));
            menu.add(item);
        }
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }
}
