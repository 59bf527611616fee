/*
 * Drives the BISETUP screen. A new row gets default flags, and the app code is checked against
 * BI_APP_CODE on save. A saved row is then duplicated and saved again, and one copy is deleted.
 */
package com.solrolin.app.bisetup;

import static com.solrolin.testutil.Screens.click;
import static com.solrolin.testutil.Screens.count;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.type;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.bririren.pst.entity.Bisetup;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import org.junit.jupiter.api.Test;

class BISETUPTest {
    @Test
    void setupsTakeDefaultsAndKnownAppCodes() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        // CITY becomes the only app code the foreign check below accepts.
        sql("INSERT INTO BI_APP_CODE (APP_CODE) VALUES ('CITY')");
        BISETUP app = onEdt(BISETUP::new);
        View view = app.getApplicationView();
        Block block = app.getBlocks()[0];

        click(view, "Bisetup.new");
        Bisetup setup = (Bisetup) block.getCurrentRow();
        // The flags are concatenated in the order display, sub query, as-is, total, constant, sys,
        // giving YNNYNN for a new row.
        assertEquals("YNNYNN", "" + setup.getDisplayFlg() + setup.getSubQueryFlg() + setup.getAsIsFlg() + setup.getTotalFlg()
                + setup.getConstantFlg() + setup.getSysFlg());
        // The stored N of sysFlg is shown as No.
        assertEquals("No", block.getDisplayValue(setup, "sysFlg"));
        type(view, "Bisetup.appCode", "NOAPP");
        click(view, "Bisetup.save");
        waitFor(() -> DialogCloser.MESSAGES.contains("appCode NOAPP does not exist."));
        type(view, "Bisetup.appCode", "CITY");
        type(view, "Bisetup.biColumnName", "CITY_ID");
        click(view, "Bisetup.save");
        assertEquals("City", block.getDisplayValue(setup, "appName"));
        click(view, "Bisetup.duplicate");
        // Saving the copy gives a second row with the same app code and column name; the count of
        // 2 shows no uniqueness check blocks it.
        click(view, "Bisetup.save");
        assertEquals(2, count("SELECT COUNT(*) FROM BISETUP WHERE APP_CODE = 'CITY' AND BI_COLUMN_NAME = 'CITY_ID' AND DISPLAY_FLG = 'Y' AND SYS_FLG = 'N'"));
        // Delete removes only the current row, so one of the two CITY rows remains.
        click(view, "Bisetup.delete");
        assertEquals(1, count("SELECT COUNT(*) FROM BISETUP WHERE APP_CODE = 'CITY'"));
        assertEquals(0, app.close(0));
    }
}
