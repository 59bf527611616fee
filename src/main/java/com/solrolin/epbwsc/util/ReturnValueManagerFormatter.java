/*
 * Renders a server reply as labelled lines: message id, message, record key, number and the list
 * of record keys.
 */
package com.solrolin.epbwsc.util;

import com.bririren.ap.ReturnValueManager;

/**
 * Turns a server reply into text for the user or the log.
 */
public class ReturnValueManagerFormatter {

    public static String getFormattedReturnValueManagerInformation(ReturnValueManager returnValueManager) {
        // A null reply, which EpbWebServiceConsumer gives when the server cannot be reached, still
        // yields text instead of failing.
        if (returnValueManager == null) {
            return "No reply";
        }
        return "Message ID: " + returnValueManager.getMsgID()
                + "\nMessage: " + returnValueManager.getMsg()
                + "\nRecord key: " + returnValueManager.getRecKey()
                + "\nNumber: " + returnValueManager.getMasNo()
                + "\nRecord keys: " + returnValueManager.getManyRecKey();
    }
}
