package com.solrolin.epbmsg;

import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Plain messages and yes/no questions.
 */
public class EpbSimpleMessenger {
    public static void showSimpleMessage(String message) {
        JOptionPane.showMessageDialog(EpbSharedObjects.getShellFrame(), message);
    }

    /**
     * Returns the JOptionPane answer, such as YES_OPTION.
     */
    public static int showSimpleConfirmation(Component parent, String message, String title, int optionType) {
        return JOptionPane.showConfirmDialog(parent, message, title, optionType);
    }
}
