/*
 * Walks the BANKLOANMAS master screen through the whole life of a record. It creates a new record
 * with defaults, hits validation messages on save, inserts the record, duplicates it with its keys
 * cleared, searches by loan id and deletes. Actions are clicked and fields typed by names of the
 * form Entity.field, and validation failures are read from the messages DialogCloser collects.
 * Order matters: each save sees the fields typed before it, and the search finds rows saved
 * earlier.
 */
package com.solrolin.app.bankloanmas;

import static com.solrolin.testutil.Screens.click;
import static com.solrolin.testutil.Screens.count;
import static com.solrolin.testutil.Screens.find;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.type;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.framework.Block;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.View;
import com.bririren.pst.entity.Bankloanmas;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class BANKLOANMASTest {
    @Test
    void loansAreAddedCheckedCopiedFoundAndDeleted() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        // Reference rows for the bank and currency checks; the bank name also feeds the bankName
        // display value below.
        sql("INSERT INTO BANKMAS (BANK_ID, NAME) VALUES ('TB1', 'Test Bank')");
        sql("INSERT INTO EP_CURR (ORG_ID, CURR_ID, NAME) VALUES ('01', 'TCUR', 'Test Currency')");
        // The screen is built on the event thread.
        BANKLOANMAS app = onEdt(BANKLOANMAS::new);
        View view = app.getApplicationView();
        Block block = app.getBlocks()[0];

        click(view, "Bankloanmas.new");
        Bankloanmas loan = (Bankloanmas) block.getCurrentRow();
        // A new loan defaults to status A, and usedAmt is shown read-only.
        assertEquals(Character.valueOf('A'), loan.getStatusFlg());
        assertFalse(((JTextField) find(view, "Bankloanmas.usedAmt")).isEditable());
        click(view, "Bankloanmas.save");
        // Polls because the message arrives through a dialog, not as the click's result.
        waitFor(() -> DialogCloser.MESSAGES.contains("loanId must not be empty."));
        type(view, "Bankloanmas.loanId", "TL1");
        type(view, "Bankloanmas.bankId", "TB1");
        type(view, "Bankloanmas.orgId", "01");
        type(view, "Bankloanmas.currId", "XXX");
        click(view, "Bankloanmas.save");
        // The currency check uses orgId and currId together, and 01 with XXX has no match.
        waitFor(() -> DialogCloser.MESSAGES.contains("orgId, currId 01, XXX does not exist."));
        type(view, "Bankloanmas.currId", "TCUR");
        click(view, "Bankloanmas.save");
        // CREATE_USER_ID comes from the Admin user signed in at the start.
        assertEquals(1, count("SELECT COUNT(*) FROM BANKLOANMAS WHERE LOAN_ID = 'TL1' AND STATUS_FLG = 'A' AND CREATE_USER_ID = 'Admin'"));
        assertEquals("Test Bank", block.getDisplayValue(loan, "bankName"));
        // The display value maps the stored flag A to the label Active.
        assertEquals("Active", block.getDisplayValue(loan, "statusFlg"));

        // The duplicate copies fields such as bankId but clears loanId and recKey, so it must be
        // saved as a new row.
        click(view, "Bankloanmas.duplicate");
        Bankloanmas copy = (Bankloanmas) block.getCurrentRow();
        assertNull(copy.getLoanId());
        assertNull(copy.getRecKey());
        assertEquals("TB1", copy.getBankId());
        type(view, "Bankloanmas.loanId", "TL1");
        click(view, "Bankloanmas.save");
        // Reusing TL1 triggers the uniqueness check against the row already saved.
        waitFor(() -> DialogCloser.MESSAGES.contains("loanId TL1 already exists."));
        type(view, "Bankloanmas.loanId", "TL2");
        type(view, "Bankloanmas.bankId", "NOBANK");
        click(view, "Bankloanmas.save");
        waitFor(() -> DialogCloser.MESSAGES.contains("bankId NOBANK does not exist."));
        type(view, "Bankloanmas.bankId", "TB1");
        click(view, "Bankloanmas.save");
        assertEquals(2, count("SELECT COUNT(*) FROM BANKLOANMAS WHERE LOAN_ID IN ('TL1', 'TL2')"));

        onEdt(() -> {
            // Search style 1 provides the criteria fields such as Bankloanmas.criteria.loanId; the
            // lambda returns null only to fit onEdt.
            MasterViewBuilder.setSearchStyle(view, 1);
            return null;
        });
        type(view, "Bankloanmas.criteria.loanId", "TL2");
        click(view, "Bankloanmas.find");
        // Polls until the search has replaced the block's rows with the single TL2 row.
        waitFor(() -> block.getRows().size() == 1 && "TL2".equals(((Bankloanmas) block.getCurrentRow()).getLoanId()));
        click(view, "Bankloanmas.delete");
        assertEquals(0, count("SELECT COUNT(*) FROM BANKLOANMAS WHERE LOAN_ID = 'TL2'"));
        // Deleting removes the row from both the table and the block.
        assertTrue(block.getRows().isEmpty());
        assertEquals(0, app.close(0));
    }
}
