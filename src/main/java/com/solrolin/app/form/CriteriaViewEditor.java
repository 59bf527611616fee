/*
 * Builds a new editor component each time a criteria cell is edited, and keeps in editedValue how
 * to read the value back from it. The keyword column gets a combo box of KEY_WORDS. For the value
 * column, the field's column name selects a combo box of its constants, a date picker, or a text
 * field, with a list-of-values button beside it when the form maps the column to one.
 * getCellEditorValue and stopCellEditing both call editedValue. So number text that does not parse
 * keeps the edit open, and if read anyway it yields null.
 */
package com.solrolin.app.form;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Formatting;
import com.bririren.framework.LOVBean;
import com.bririren.framework.LOVViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.EntityMapper;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Edits a criteria table's rows: the keyword from a list, the value by the field: a choice among
 * the field's constants, a date, or text (a number for number fields) with its list of values
 * when the field has one. Blank text is no value.
 */
public class CriteriaViewEditor extends AbstractCellEditor implements TableCellEditor {
    /**
     * Offered as they stand; entries with spaces, such as " LIKE ", are returned with their
     * spaces.
     */
    private static final String[] KEY_WORDS = {"=", "<>", ">", ">=", "<", "<=", " LIKE ", " IS NULL ", " IS NOT NULL "};
    /**
     * Model index of the keyword column; any other model column gets the value editor.
     */
    private static final int COLUMN_KEY_WORD = 1;
    private final FormContext formContext;
    /**
     * Replaced by every call that builds an editor, so it always reads the component built last.
     */
    private Callable<Object> editedValue;
    /**
     * Set only while a text editor is showing; stopCellEditing marks its border when the number
     * cannot be parsed.
     */
    private JTextField textField;

    public CriteriaViewEditor(FormContext formContext) {
        this.formContext = formContext;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The model returns the row's CriteriaItem for column -1; it gives the field name and
        // value type used below.
        final CriteriaItem criteriaItem = (CriteriaItem) table.getModel().getValueAt(row, -1);
        // Cleared first so a text field from an earlier edit is not kept once another kind of
        // editor is built.
        textField = null;
        if (table.convertColumnIndexToModel(column) == COLUMN_KEY_WORD) {
            return choice(KEY_WORDS, value, null);
        }
        String columnName = EntityMapper.toColumnName(criteriaItem.getFieldName());
        // Columns with constants get a combo box whose items are the map's keys and whose labels
        // are its values.
        Map<String, String> constants = formContext.colToConstantsMapping.get(columnName);
        if (constants != null) {
            return choice(constants.keySet().toArray(), value, constants);
        }
        if (Date.class.equals(criteriaItem.getValueType())) {
            final JXDatePicker datePicker = new JXDatePicker((Date) value);
            datePicker.setFormats((DateFormat) Formatting.getDateFormatInstance());
            // Picking a date ends the edit at once.
            datePicker.addActionListener(event -> stopCellEditing());
            editedValue = datePicker::getDate;
            return datePicker;
        }
        // toPlainString keeps numbers out of exponent form, so 1E+3 shows as "1000" and parses
        // back.
        textField = new JTextField(value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value == null ? "" : value.toString());
        textField.addActionListener(event -> stopCellEditing());
        // The reader and the button capture this local, so they keep using this editor's field
        // after textField is cleared or replaced by a later edit.
        final JTextField field = textField;
        // Blank or spaces give null. For a BigDecimal field, "1,250.50" loses its commas and
        // becomes 1250.50, while "abc" throws NumberFormatException. Other fields get the trimmed
        // text.
        editedValue = () -> field.getText().trim().isEmpty() ? null
                : BigDecimal.class.equals(criteriaItem.getValueType()) ? new BigDecimal(field.getText().trim().replace(",", "")) : field.getText().trim();
        // Without a list of values mapped to the column, the plain text field is the whole editor.
        final LOVBean lovBean = FormUtility.getLovBean(formContext.colToLovMapping.get(columnName));
        if (lovBean == null) {
            return textField;
        }
        JButton lovButton = new JButton("...");
        lovButton.addActionListener(event -> {
            // The application home is built from the shared session values at each click, and the
            // field's current text is handed to the dialog.
            ApplicationHome applicationHome = new ApplicationHome("FORM", EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(),
                    EpbSharedObjects.getUserId());
            Object[] selections = LOVViewBuilder.showLOVDialog(criteriaItem.getDisplayName(), lovBean, new ValueContext[]{applicationHome}, false, field.getText(),
                    new Object[]{field.getText()});
            // Only the first selected row is used, and setText fires no action event, so the edit
            // stays open until the user confirms.
            if (selections != null && selections.length > 0) {
                field.setText(selections[0].toString());
            }
        });
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(textField, BorderLayout.CENTER);
        panel.add(lovButton, BorderLayout.EAST);
        return panel;
    }

    @Override
    public Object getCellEditorValue() {
        try {
            return editedValue.call();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Text that is no number keeps the editor open, its field marked red.
     */
    @Override
    public boolean stopCellEditing() {
        try {
            // The value is read only to test it; the result is discarded.
            editedValue.call();
        } catch (Exception ex) {
            // Of the readers set here, only the text field's can throw, so textField is set
            // whenever this runs.
            textField.setBorder(BorderFactory.createLineBorder(Color.RED));
            return false;
        }
        return super.stopCellEditing();
    }

    private Component choice(Object[] items, Object value, final Map<String, String> labels) {
        final JComboBox<Object> comboBox = new JComboBox<Object>(items);
        if (labels != null) {
            // A leading null item lets the user clear the value; it renders blank, and each key
            // renders as its label.
            comboBox.insertItemAt(null, 0);
            comboBox.setRenderer(new DefaultListCellRenderer() {
                @Override
                public Component getListCellRendererComponent(JList<?> list, Object item, int index, boolean isSelected, boolean cellHasFocus) {
                    return super.getListCellRendererComponent(list, item == null ? "" : labels.get(item), index, isSelected, cellHasFocus);
                }
            });
        }
        // Selecting before the listener is added keeps the initial selection from ending the edit
        // at once.
        comboBox.setSelectedItem(value);
        comboBox.addActionListener(event -> stopCellEditing());
        editedValue = comboBox::getSelectedItem;
        return comboBox;
    }
}
