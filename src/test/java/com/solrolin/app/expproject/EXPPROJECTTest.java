/*
 * Drives the expense project screen through its generic block view: listing, defaults, validation
 * messages, save, duplicate and delete. After signing in, it inserts one department and one
 * project for each of two organisations. It checks that the listing holds only rows of
 * organisation 01, even one whose department does not exist. Each step is then checked against the
 * current row, the messages collected by DialogCloser, and counts in EXP_PROJECT.
 */
package com.solrolin.app.expproject;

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

import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.bririren.pst.entity.ExpProject;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class EXPPROJECTTest {
    @Test
    void projectsOfTheHomeOrganisation() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        sql("INSERT INTO EP_DEPT (DEPT_ID, ORG_ID, NAME) VALUES ('TD1', '01', 'Test Dept'), ('TD2', '02', 'Other Dept')");
        // The org 02 project must not appear in the list, and the org 01 project uses department
        // TD9, which has no EP_DEPT row.
        sql("INSERT INTO EXP_PROJECT (ORG_ID, DEPT_ID, FYEAR, FPERIOD, REC_KEY) VALUES ('02', 'TD2', 2026, 1, 901), ('01', 'TD9', 2026, 1, 902)");
        EXPPROJECT app = onEdt(EXPPROJECT::new);
        View view = app.getApplicationView();
        Block block = app.getBlocks()[0];
        // Rows load after the view opens, so the test polls until the TD9 row shows.
        waitFor(() -> block.getRows().stream().anyMatch(row -> "TD9".equals(((ExpProject) row).getDeptId())));
        assertFalse(block.getRows().stream().anyMatch(row -> "02".equals(((ExpProject) row).getOrgId())));

        click(view, "ExpProject.new");
        ExpProject project = (ExpProject) block.getCurrentRow();
        // A new project takes organisation 01 from the session and type 'M', and its organisation
        // field cannot be edited.
        assertEquals("01", project.getOrgId());
        assertEquals(Character.valueOf('M'), project.getType());
        assertFalse(((JTextField) find(view, "ExpProject.orgId")).isEditable());
        type(view, "ExpProject.fyear", "2026");
        click(view, "ExpProject.save");
        // Saving without a period is refused with a message naming the empty field.
        waitFor(() -> DialogCloser.MESSAGES.contains("fperiod must not be empty."));
        type(view, "ExpProject.fperiod", "3");
        type(view, "ExpProject.deptId", "TD2");
        click(view, "ExpProject.save");
        // TD2 exists only under organisation 02, so the existence check on the department and
        // organisation pair fails.
        waitFor(() -> DialogCloser.MESSAGES.contains("deptId, orgId TD2, 01 does not exist."));
        type(view, "ExpProject.deptId", "TD1");
        click(view, "ExpProject.save");
        assertEquals(1, count("SELECT COUNT(*) FROM EXP_PROJECT WHERE DEPT_ID = 'TD1' AND ORG_ID = '01' AND TYPE = 'M' AND FPERIOD = 3"));
        // After the save, the row shows the department name looked up for TD1.
        assertEquals("Test Dept", block.getDisplayValue(project, "deptName"));

        click(view, "ExpProject.duplicate");
        // A duplicate copies the row but clears its department, and it still saves with no
        // department.
        assertNull(((ExpProject) block.getCurrentRow()).getDeptId());
        click(view, "ExpProject.save");
        assertEquals(2, count("SELECT COUNT(*) FROM EXP_PROJECT WHERE ORG_ID = '01' AND FPERIOD = 3"));
        // Delete removes the current row, which is the duplicate, leaving the first project.
        click(view, "ExpProject.delete");
        assertEquals(1, count("SELECT COUNT(*) FROM EXP_PROJECT WHERE ORG_ID = '01' AND FPERIOD = 3"));
        // Closing with 0 is expected to return 0.
        assertEquals(0, app.close(0));
    }
}
