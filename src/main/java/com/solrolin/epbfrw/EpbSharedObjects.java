/*
 * Keeps the session of the client in static fields that any class reads through static getters.
 * The organisation, location, user and charset start from the global settings when the class
 * loads; the other values stay null until the shell sets them. Two number formats are fixed at
 * load and have no setters, so every screen formats quantities and unit prices alike.
 */
package com.solrolin.epbfrw;

import com.solrolin.epbglb.EpbGlobalSetting;

import java.io.File;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

/**
 * The session: who is signed in where, and the shell's desktop. Set once by the shell at startup.
 */
public class EpbSharedObjects {
    /**
     * Null until set; unlike the four fields below it gets no value from the settings at class
     * load.
     */
    private static String siteNum;
    // The session of the settings until the shell sets it, so that a screen started by its own
    // main finds it too.
    private static String orgId = EpbGlobalSetting.getSetting("epb.org");
    private static String locId = EpbGlobalSetting.getSetting("epb.loc");
    private static String userId = EpbGlobalSetting.getSetting("epb.user");
    private static String charset = EpbGlobalSetting.getSetting("epb.charset");
    private static String homeName;
    private static String transferWsdl;
    private static JDesktopPane applicationDesktop;
    private static JFrame shellFrame;
    private static File applicationLaunchPath;
    /**
     * At most four decimals and no trailing zeros: 3 gives "3", 2.5 gives "2.5" and 1.23456 gives
     * "1.2346" after rounding.
     */
    private static Format quantityFormat = new DecimalFormat("0.####");
    /**
     * Two to six decimals: 3 gives "3.00", 1.5 gives "1.50" and 1.2345678 gives "1.234568".
     */
    private static Format unitPriceFormat = new DecimalFormat("0.00####");

    public static String getSiteNum() {
        return siteNum;
    }

    public static void setSiteNum(String siteNum) {
        EpbSharedObjects.siteNum = siteNum;
    }

    public static String getOrgId() {
        return orgId;
    }

    /**
     * Replaces the value read from the settings at class load; every later getOrgId in the JVM
     * returns the new value.
     */
    public static void setOrgId(String orgId) {
        EpbSharedObjects.orgId = orgId;
    }

    public static String getLocId() {
        return locId;
    }

    public static void setLocId(String locId) {
        EpbSharedObjects.locId = locId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        EpbSharedObjects.userId = userId;
    }

    public static String getCharset() {
        return charset;
    }

    public static void setCharset(String charset) {
        EpbSharedObjects.charset = charset;
    }

    public static String getHomeName() {
        return homeName;
    }

    public static void setHomeName(String homeName) {
        EpbSharedObjects.homeName = homeName;
    }

    public static String getTransferWsdl() {
        return transferWsdl;
    }

    public static void setTransferWsdl(String transferWsdl) {
        EpbSharedObjects.transferWsdl = transferWsdl;
    }

    /**
     * Null until the shell has built its desktop.
     */
    public static JDesktopPane getApplicationDesktop() {
        return applicationDesktop;
    }

    public static void setApplicationDesktop(JDesktopPane applicationDesktop) {
        EpbSharedObjects.applicationDesktop = applicationDesktop;
    }

    public static JFrame getShellFrame() {
        return shellFrame;
    }

    public static void setShellFrame(JFrame shellFrame) {
        EpbSharedObjects.shellFrame = shellFrame;
    }

    public static File getApplicationLaunchPath() {
        return applicationLaunchPath;
    }

    public static void setApplicationLaunchPath(File applicationLaunchPath) {
        EpbSharedObjects.applicationLaunchPath = applicationLaunchPath;
    }

    public static Format getQuantityFormat() {
        return quantityFormat;
    }

    public static Format getUnitPriceFormat() {
        return unitPriceFormat;
    }
}
