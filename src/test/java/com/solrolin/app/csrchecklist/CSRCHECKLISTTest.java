/*
 * Checks that the CSRCHECKLIST screen, under org 01, lists only checklists of org 01 or of no org,
 * and that its line block follows the selected checklist. Of the three seeded checklists CK2, of
 * org 02, is left out, so two rows show with CK1 current.
 */
package com.solrolin.app.csrchecklist;

import static com.solrolin.testutil.Screens.click;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.waitFor;

import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.bririren.pst.entity.Csrcheckdtl;
import com.bririren.pst.entity.Csrchecklist;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CSRCHECKLISTTest {
    /**
     * Collects the line names in block order. The test polls with waitFor until they match,
     * because the line block changes after the list or selection changes.
     */
    private static List<String> names(Block lineBlock) {
        List<String> names = new ArrayList<String>();
        for (Object line : lineBlock.getRows()) {
            names.add(((Csrcheckdtl) line).getName());
        }
        return names;
    }

    @Test
    void checklistsOfTheHomeOrganisationOrOfNoneListTheirLines() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        sql("INSERT INTO CSRCHECKLIST (CSRCHK_ID, ORG_ID, REC_KEY) VALUES ('CK1', '01', 8001), ('CK2', '02', 8002), ('CK3', NULL, 8003)");
        sql("INSERT INTO CSRCHECKDTL (CSRCHK_ID, ORG_ID, LINE_NO, NAME, REC_KEY) VALUES ('CK1', '01', 1, 'Greet', 8011), ('CK1', '01', 2, 'Listen', 8012),"
                + " ('CK2', '02', 1, 'Other', 8013), ('CK3', NULL, 1, 'Shared', 8014)");
        CSRCHECKLIST app = onEdt(CSRCHECKLIST::new);
        View view = app.getApplicationView();
        Block checklistBlock = app.getBlocks()[0];
        Block lineBlock = app.getBlocks()[1];

        waitFor(() -> checklistBlock.getRows().size() == 2 && "CK1".equals(((Csrchecklist) checklistBlock.getCurrentRow()).getCsrchkId()));
        waitFor(() -> names(lineBlock).equals(Arrays.asList("Greet", "Listen")));
        // Index 1 is CK3, the checklist with no org. Selecting it on the event thread switches the
        // lines to its single line, Shared.
        onEdt(() -> {
            checklistBlock.setSelection(new int[]{1});
            return null;
        });
        waitFor(() -> names(lineBlock).equals(Arrays.asList("Shared")));
        // searched by themselves, the lines are those of the checklists of the home organisation or of none
        click(view, "Csrcheckdtl.find");
        waitFor(() -> names(lineBlock).equals(Arrays.asList("Greet", "Listen", "Shared")));
        app.close(0);
    }
}
