/*
 * Sets up a form definition through a block view of four entities: form, field, field constant and
 * form language. It then copies the whole tree under a new form id. The first three blocks are
 * read by index, and each step is checked through current rows, collected messages and SQL counts.
 * The copy action is found among the buttons of the form block's toolbar and called directly with
 * the new key values. The test expects a refused copy for an existing id, and copied rows under
 * new keys for a new id.
 */
package com.solrolin.app.formsetup;

import static com.solrolin.testutil.Screens.click;
import static com.solrolin.testutil.Screens.count;
import static com.solrolin.testutil.Screens.enter;
import static com.solrolin.testutil.Screens.find;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.bririren.pst.entity.FormFieldMeta;
import com.bririren.pst.entity.FormFieldMetaConstant;
import com.bririren.pst.entity.FormMeta;
import com.solrolin.epbtls.framework.action.CopyMasterAction;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import org.junit.jupiter.api.Test;

class FORMSETUPTest {
    @Test
    void formsAreSetUpAndCopiedWithTheirWholeTree() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        FORMSETUP app = onEdt(FORMSETUP::new);
        View view = app.getApplicationView();
        // Blocks 0 to 2 are taken as form, field and constant, in the order the test relies on.
        Block formBlock = app.getBlocks()[0];
        Block fieldBlock = app.getBlocks()[1];
        Block constantBlock = app.getBlocks()[2];

        click(view, "FormMeta.new");
        // A new form defaults its system flag to 'N', and saving it without a name is refused with
        // a message.
        assertEquals(Character.valueOf('N'), ((FormMeta) formBlock.getCurrentRow()).getSysFlg());
        enter(view, "FormMeta.formId", "TF1");
        click(view, "FormMeta.save");
        waitFor(() -> DialogCloser.MESSAGES.contains("formName must not be empty."));
        enter(view, "FormMeta.formName", "Test Form");
        click(view, "FormMeta.save");

        click(view, "FormFieldMeta.new");
        FormFieldMeta field = (FormFieldMeta) fieldBlock.getCurrentRow();
        // A new field inherits form id TF1 and defaults selected to Y and place holder to N; its
        // form id cannot be edited.
        assertEquals("TF1 Y N", field.getFormId() + " " + field.getSelected() + " " + field.getPlaceHolder());
        assertFalse(((JTextField) find(view, "FormFieldMeta.formId")).isEditable());
        enter(view, "FormFieldMeta.columnName", "DOC_ID");
        enter(view, "FormFieldMeta.fieldLabel", "Document");
        click(view, "FormFieldMeta.save");
        // The field row's tooltip is its label.
        assertEquals("Document", fieldBlock.getToolTipText(field));
        // a field of no line holds its choices too
        click(view, "FormFieldMetaConstant.new");
        // A constant added under a field with no line takes that field's form id and column name,
        // and a null line id.
        assertEquals("TF1 null DOC_ID", ((FormFieldMetaConstant) constantBlock.getCurrentRow()).getFormId() + " "
                + ((FormFieldMetaConstant) constantBlock.getCurrentRow()).getLineId() + " " + ((FormFieldMetaConstant) constantBlock.getCurrentRow()).getColumnName());
        enter(view, "FormFieldMetaConstant.constantValue", "A");
        enter(view, "FormFieldMetaConstant.constantLabel", "Alpha");
        click(view, "FormFieldMetaConstant.save");
        // Refreshing the field block reloads its constants, so the block is polled until the saved
        // one shows.
        click(view, "FormFieldMeta.refresh");
        waitFor(() -> constantBlock.getRows().size() == 1);
        click(view, "FormMetaLang.new");
        enter(view, "FormMetaLang.charset", "eng");
        enter(view, "FormMetaLang.formName", "Test Form EN");
        click(view, "FormMetaLang.save");

        CopyMasterAction copy = null;
        // Searches the toolbar that holds the FormMeta.new button; if several buttons carry a
        // CopyMasterAction, the last one wins.
        for (Component component : ((JToolBar) find(view, "FormMeta.new").getParent()).getComponents()) {
            if (component instanceof JButton && ((JButton) component).getAction() instanceof CopyMasterAction) {
                copy = (CopyMasterAction) ((JButton) component).getAction();
            }
        }
        Object form = formBlock.getCurrentRow();
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        values.put("formId", "TF1");
        values.put("formName", "Copied Form");
        // copy is reassigned in the loop, so it is not effectively final; action holds it for use
        // inside the lambdas.
        CopyMasterAction action = copy;
        onEdt(() -> {
            action.copy(form, values);
            return null;
        });
        // Copying to an id that already exists is refused with a message, and nothing is copied.
        waitFor(() -> DialogCloser.MESSAGES.contains("formId TF1 already exists."));
        values.put("formId", "TF2");
        onEdt(() -> {
            action.copy(form, values);
            return null;
        });
        // The copy takes its id and name from the map and the rest from the source: the field, the
        // constant with its null line, and the language name.
        assertEquals(1, count("SELECT COUNT(*) FROM FORM_META WHERE FORM_ID = 'TF2' AND FORM_NAME = 'Copied Form' AND SYS_FLG = 'N'"));
        assertEquals(1, count("SELECT COUNT(*) FROM FORM_FIELD_META WHERE FORM_ID = 'TF2' AND COLUMN_NAME = 'DOC_ID' AND FIELD_LABEL = 'Document'"));
        assertEquals(1, count("SELECT COUNT(*) FROM FORM_FIELD_META_CONSTANT WHERE FORM_ID = 'TF2' AND LINE_ID IS NULL AND COLUMN_NAME = 'DOC_ID' AND CONSTANT_VALUE = 'A'"));
        assertEquals(1, count("SELECT COUNT(*) FROM FORM_META_LANG WHERE FORM_ID = 'TF2' AND FORM_NAME = 'Test Form EN'"));
        // Two form rows and two field rows give four distinct REC_KEY values, so each copied row
        // gets a new key.
        assertEquals(4, count("SELECT COUNT(DISTINCT REC_KEY) FROM (SELECT REC_KEY FROM FORM_META WHERE FORM_ID IN ('TF1', 'TF2') UNION ALL SELECT REC_KEY FROM FORM_FIELD_META"
                + " WHERE FORM_ID IN ('TF1', 'TF2')) K"));
        // The form block is polled until it lists the copied form.
        waitFor(() -> formBlock.getRows().stream().anyMatch(row -> "TF2".equals(((FormMeta) row).getFormId())));
        assertEquals(0, app.close(0));
    }
}
