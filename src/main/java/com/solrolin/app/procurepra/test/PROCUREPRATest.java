/*
 * Configures a local Swing shell and starts the PROCUREPRA application inside it. The service
 * endpoints, session values, desktop, frame and launch path are all stored in the shared objects
 * first, and only then is the application called with an empty parameter map.
 */
package com.solrolin.app.procurepra.test;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.Dimension;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * This class starts the PROCUREPRA application.
 * 
 */
class PROCUREPRATest {
	public static void main(final String[] args) {
		try {
			// Set before any component is created so the frame and desktop use it; on failure a
			// trace is printed and startup continues.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (final Throwable e) {
			e.printStackTrace();
		}
		EpbWebServiceConsumer.redirect("http://203.0.113.10:8080/EPB_AP_EPB/EPB_AP?wsdl");
		EpbSharedObjects.setSiteNum("1");
		EpbSharedObjects.setOrgId("01");
		EpbSharedObjects.setLocId("01");
		EpbSharedObjects.setUserId("Admin");
		EpbSharedObjects.setCharset("eng");
		EpbSharedObjects.setHomeName("EPB");
		EpbSharedObjects.setTransferWsdl("http://203.0.113.10:8080/EPB_TRANS_EPB/EPB_TRANS?wsdl");
		
		final JFrame frame = new JFrame();
		final JDesktopPane desktopPane = new JDesktopPane();
		EpbSharedObjects.setApplicationDesktop(desktopPane);
		EpbSharedObjects.setShellFrame(frame);
		frame.getContentPane().add(desktopPane);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setPreferredSize(new Dimension(1024, 768));
		frame.pack();
		frame.setLocationRelativeTo(null);
		EpbSharedObjects.setApplicationLaunchPath(new File("C:\\\\EPBrowser\\\\EPB\\\\Shell"));
		
		final Map<String, Object> parameters = new HashMap<String, Object>();
		EpbApplicationUtility.callEpbApplication("PROCUREPRA", parameters, null);
		// Shown only after the application call has returned.
		frame.setVisible(true);
	}
}
