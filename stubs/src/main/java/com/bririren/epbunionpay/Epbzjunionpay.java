package com.bririren.epbunionpay;

import com.solrolin.epbfrw.EpbSharedObjects;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

/**
 * Stand-in for the UnionPay (ZJ) card terminal: it prints nothing, but appends each reprint request
 * as one line to unionpay/reprint.log under the launch path and reports success.
 */
public class Epbzjunionpay {
    /**
     * The vendor code of the ZJ UnionPay terminal.
     */
    public static final String ZJUNIONPAY = "H";

    /**
     * Records a request to reprint the card slip of a POS payment; remark is the terminal's
     * reference of the payment. True once the request is recorded.
     */
    public static boolean reprint(String orgId, String locId, String shopId, String vendor, String posNo, String docId, String remark, String userId) throws IOException {
        File log = new File(EpbSharedObjects.getApplicationLaunchPath(), "unionpay" + File.separator + "reprint.log");
        log.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(log, true)) {
            writer.write(new Date() + "\t" + String.join("\t", orgId, locId, shopId, vendor, posNo, docId, remark, userId) + System.lineSeparator());
        }
        return true;
    }
}
