/*
 * Walks the CSRTYPE screen through creating a type and its users, refusing bad input, duplicating
 * in both blocks, and deleting a type together with its users. Block 0 holds the Csrtype rows and
 * block 1 the CsrtypeUser rows of the current type. Validation messages are awaited in
 * DialogCloser.MESSAGES.
 */
package com.solrolin.app.csrtype;

import static com.solrolin.testutil.Screens.click;
import static com.solrolin.testutil.Screens.count;
import static com.solrolin.testutil.Screens.find;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.type;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.bririren.pst.entity.Csrtype;
import com.bririren.pst.entity.CsrtypeUser;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class CSRTYPETest {
    @Test
    void typesCarryTheirUsers() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        CSRTYPE app = onEdt(CSRTYPE::new);
        View view = app.getApplicationView();
        Block typeBlock = app.getBlocks()[0];
        Block userBlock = app.getBlocks()[1];

        // A new type takes org 01. Saving without a name is refused, then an assignUserId that is
        // not a user is refused, and Admin passes.
        click(view, "Csrtype.new");
        assertEquals("01", ((Csrtype) typeBlock.getCurrentRow()).getOrgId());
        type(view, "Csrtype.csrtypeId", "TC1");
        click(view, "Csrtype.save");
        waitFor(() -> DialogCloser.MESSAGES.contains("name must not be empty."));
        type(view, "Csrtype.name", "Complaint");
        type(view, "Csrtype.assignUserId", "NOUSER");
        click(view, "Csrtype.save");
        waitFor(() -> DialogCloser.MESSAGES.contains("assignUserId NOUSER does not exist."));
        type(view, "Csrtype.assignUserId", "Admin");
        click(view, "Csrtype.save");
        assertEquals(1, count("SELECT COUNT(*) FROM CSRTYPE WHERE CSRTYPE_ID = 'TC1' AND ORG_ID = '01'"));

        // A new user row takes csrtypeId TC1 from the current type and cannot change it. duplicate
        // copies the row but clears userId. Saving Admin again is refused as already existing, so
        // cancel drops the copy and one row remains.
        click(view, "CsrtypeUser.new");
        assertEquals("TC1", ((CsrtypeUser) userBlock.getCurrentRow()).getCsrtypeId());
        assertFalse(((JTextField) find(view, "CsrtypeUser.csrtypeId")).isEditable());
        type(view, "CsrtypeUser.userId", "Admin");
        click(view, "CsrtypeUser.save");
        click(view, "CsrtypeUser.duplicate");
        assertNull(((CsrtypeUser) userBlock.getCurrentRow()).getUserId());
        type(view, "CsrtypeUser.userId", "Admin");
        click(view, "CsrtypeUser.save");
        waitFor(() -> DialogCloser.MESSAGES.contains("csrtypeId, userId TC1, Admin already exists."));
        click(view, "CsrtypeUser.cancel");
        assertEquals(1, count("SELECT COUNT(*) FROM CSRTYPE_USER WHERE CSRTYPE_ID = 'TC1' AND USER_ID = 'Admin'"));

        // Duplicating the type clears csrtypeId and shows no users, and the saved copy TC2 has
        // none, so users are not copied with the type. Selecting TC1 again at index 0 shows Admin
        // with the user name Administrator.
        click(view, "Csrtype.duplicate");
        assertNull(((Csrtype) typeBlock.getCurrentRow()).getCsrtypeId());
        waitFor(() -> userBlock.getRows().isEmpty());
        type(view, "Csrtype.csrtypeId", "TC2");
        click(view, "Csrtype.save");
        waitFor(() -> typeBlock.getRows().size() == 2 && userBlock.getRows().isEmpty());
        onEdt(() -> {
            typeBlock.setSelection(new int[]{0});
            return null;
        });
        waitFor(() -> userBlock.getRows().size() == 1 && "Admin".equals(userBlock.getDisplayValue(userBlock.getCurrentRow(), "userId")));
        assertEquals("Administrator", userBlock.getDisplayValue(userBlock.getCurrentRow(), "userName"));

        // Deleting TC1 removes its CSRTYPE_USER rows as well.
        click(view, "Csrtype.delete");
        assertEquals(0, count("SELECT COUNT(*) FROM CSRTYPE WHERE CSRTYPE_ID = 'TC1'"));
        assertEquals(0, count("SELECT COUNT(*) FROM CSRTYPE_USER WHERE CSRTYPE_ID = 'TC1'"));
        assertEquals(0, app.close(0));
    }
}
