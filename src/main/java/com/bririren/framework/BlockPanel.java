/*
 * Builds and keeps in step the Swing screen of one Block: a tool bar of actions, a sortable table
 * of its rows, a form of editors for the current row, search criteria, and optional chart tabs and
 * nested panels for sub-blocks. Data flows from the block into the view in refresh, which the
 * block's change listener calls; refresh reloads the table, restores the selection, loads each
 * editor and enables the actions. User input flows back through commit, which converts edited text
 * and writes it to the editing row, and through runQuery, which turns the criteria into
 * CriteriaItems for block.query. The updating flag, set during refresh, keeps the view's own
 * programmatic changes from being written back to the block. cleanup detaches the listener from
 * the block.
 */
package com.bririren.framework;

import com.bririren.persistence.EntityMapper;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The screen of one block: a tool bar of the standard actions (find, refresh, new, duplicate,
 * edit, save, cancel, delete) and those the application installs, the table of the rows, the form
 * of the current row in its groups, the criteria of a search, and the tabs of the sub-blocks. Its
 * buttons and form fields are named &lt;Entity&gt;.&lt;action or field&gt;.
 */
final class BlockPanel extends JPanel {
    /**
     * Operators offered in each criterion's keyword box; runQuery passes the chosen one to the
     * CriteriaItem, and only LIKE keeps the typed text unconverted.
     */
    private static final String[] KEY_WORDS = {"=", "LIKE", "<>", ">", ">=", "<", "<="};
    /**
     * Commands of the standard actions that change rows; hideStandardModification matches button
     * names against this list after stripping the "<prefix>." part.
     */
    private static final List<String> MODIFICATIONS = Arrays.asList("new", "duplicate", "edit", "save", "cancel", "delete");

    private final Block block;
    private final Properties config;
    private final String prefix;
    /**
     * Fields shown as table columns, from the config key <prefix>.table or, when that is absent,
     * every column the EntityMapper finds on the template class; the criteria are built from the
     * same list.
     */
    private final List<String> tableFields;
    private final JToolBar toolBar = new JToolBar();
    private final JPanel northPanel = new JPanel(new BorderLayout());
    private final JPopupMenu menu = new JPopupMenu();
    private final AbstractTableModel tableModel;
    private final JTable table;
    private final List<FieldEditor> editors = new ArrayList<FieldEditor>();
    /**
     * Standard actions by command, in insertion order; refresh enables each one from its own rule
     * and the unavailable set.
     */
    private final Map<String, Action> actions = new LinkedHashMap<String, Action>();
    /**
     * Commands withdrawn by setAvailable; an action listed here stays disabled whatever refresh
     * computes for it.
     */
    private final Set<String> unavailable = new HashSet<String>();
    private final JPanel criteriaPanel = new JPanel(new GridBagLayout());
    /**
     * For each field, the keyword combo box is at index 0, the value text field at 1 and the value
     * type at 2; insertion order sets the order in which runQuery reads them.
     */
    private final Map<String, Object[]> criteriaRows = new LinkedHashMap<String, Object[]>();
    private final JCheckBox matchAnyBox = new JCheckBox("Match any criterion");
    /**
     * Held in a field so that cleanup removes the same instance the constructor registered.
     */
    private final ChangeListener listener = event -> refresh();
    /**
     * 1 shows the criteria above the table; any other value, 0 by default, asks for them in a
     * dialog.
     */
    private int searchStyle;
    private boolean queried;
    /**
     * True only while refresh runs; the selection listener and commit both return early on it, so
     * rows selected and values shown by code are not written back to the block.
     */
    private boolean updating;

    BlockPanel(Block block, Properties config, Map<Block, BlockPanel> panels) {
        super(new BorderLayout());
        this.block = block;
        this.config = config;
        this.prefix = block.getTemplateClass().getSimpleName();
        this.tableFields = fields(prefix + ".table");
        // Registered before the sub-panels are built, so through the recursion below the map ends
        // up holding this panel and every nested one.
        panels.put(block, this);
        tableModel = new AbstractTableModel() {
            public int getRowCount() {
                return block.getRows().size();
            }

            public int getColumnCount() {
                return tableFields.size();
            }

            @Override
            public String getColumnName(int column) {
                return label(tableFields.get(column));
            }

            public Object getValueAt(int row, int column) {
                // The row index here is a model index; the sorter converts view indexes before it
                // asks the model.
                return toText(block.getDisplayValue(block.getRows().get(row), tableFields.get(column)));
            }
        };
        table = new JTable(tableModel) {
            @Override
            public String getToolTipText(MouseEvent event) {
                int row = rowAtPoint(event.getPoint());
                // rowAtPoint gives a view index, which is turned into a model index because the
                // table may be sorted; -1 outside any row yields no tip.
                return row < 0 ? null : block.getToolTipText(block.getRows().get(convertRowIndexToModel(row)));
            }
        };
        // Sorting makes view order and model order differ, which is why every row index passing
        // between the table and the block goes through convertRowIndexToModel or
        // convertRowIndexToView.
        table.setAutoCreateRowSorter(true);
        if (block.getIndicationSwitch() != null) {
            table.setDefaultRenderer(Object.class, new IndicationRenderer());
        }
        // Sends the selection to the block as model indexes once the user stops adjusting; it is
        // skipped while updating, so refresh restoring the selection does not loop back into the
        // block.
        table.getSelectionModel().addListSelectionListener(event -> {
            if (!updating && !event.getValueIsAdjusting()) {
                int[] selected = table.getSelectedRows();
                for (int i = 0; i < selected.length; i++) {
                    selected[i] = table.convertRowIndexToModel(selected[i]);
                }
                block.setSelection(selected);
            }
        });
        addAction("find", "Find", this::find);
        addAction("refresh", "Refresh", block::refresh);
        addAction("new", "New", block::addRow);
        addAction("duplicate", "Duplicate", block::duplicateRow);
        addAction("edit", "Edit", block::editRow);
        addAction("save", "Save", this::save);
        addAction("cancel", "Cancel", block::cancelEdit);
        addAction("delete", "Delete", this::delete);
        toolBar.setFloatable(false);
        northPanel.add(toolBar, BorderLayout.NORTH);
        add(northPanel, BorderLayout.NORTH);
        // Builds the criteria rows now, though they are placed on screen only by setSearchStyle(1)
        // or by the find dialog.
        buildCriteria();
        JScrollPane tableScroll = new JScrollPane(table);
        tableScroll.setPreferredSize(new Dimension(560, 280));
        JScrollPane formScroll = new JScrollPane(buildForm());
        formScroll.setPreferredSize(new Dimension(400, 280));
        // Table on the left and form on the right; charts stack above this split and sub-block
        // tabs below it, each wrapping the previous content in another vertical split.
        JComponent content = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tableScroll, formScroll);
        if (!block.getCharts().isEmpty()) {
            JTabbedPane chartTabs = new JTabbedPane();
            for (JComponent chart : block.getCharts()) {
                chartTabs.addTab(chart.getName(), chart);
            }
            content = new JSplitPane(JSplitPane.VERTICAL_SPLIT, chartTabs, content);
        }
        if (!block.getSubBlocks().isEmpty()) {
            JTabbedPane tabs = new JTabbedPane();
            for (Block subBlock : block.getSubBlocks()) {
                // Each sub-block gets its own panel sharing the config and the registry map, so
                // nesting goes as deep as the block tree.
                BlockPanel subPanel = new BlockPanel(subBlock, config, panels);
                tabs.addTab(subPanel.title(), subPanel);
            }
            content = new JSplitPane(JSplitPane.VERTICAL_SPLIT, content, tabs);
        }
        add(content, BorderLayout.CENTER);
        block.addChangeListener(listener);
        // Runs last so the table, the form editors and the actions all exist when they are first
        // filled.
        refresh();
    }

    String title() {
        // Uses the config key <prefix>.title, else the template class's simple name.
        return config.getProperty(prefix + ".title", prefix);
    }

    /**
     * Adds an action of the application to the tool bar; null adds a separator.
     */
    void install(Action action) {
        if (action == null) {
            toolBar.addSeparator();
        } else {
            toolBar.add(action);
        }
    }

    /**
     * Adds a component of the application to the tool bar.
     */
    void installComponent(JComponent component) {
        toolBar.add(component);
    }

    /**
     * Adds actions of the application to the table's pop-up menu.
     */
    void installMenuItems(Action[] menuActions) {
        for (Action action : menuActions) {
            menu.add(action);
        }
        table.setComponentPopupMenu(menu);
    }

    /**
     * Offers or withdraws standard actions, by name (new, duplicate, delete, ...).
     */
    void setAvailable(Collection<String> names, boolean available) {
        // Removing names that are absent, or adding names already present, changes nothing;
        // refresh then re-applies the action states.
        if (available) {
            unavailable.removeAll(names);
        } else {
            unavailable.addAll(names);
        }
        refresh();
    }

    void setStandardModificationEnabled(boolean enabled) {
        setAvailable(MODIFICATIONS, enabled);
    }

    /**
     * Takes the buttons of new, duplicate, edit, save, cancel and delete off the tool bar, for a
     * view whose rows are only read.
     */
    void hideStandardModification() {
        setStandardModificationEnabled(false);
        for (java.awt.Component component : toolBar.getComponents()) {
            // Button names are "<prefix>.<command>", so cutting off the prefix and the dot leaves
            // the command; components with no name, such as separators, are skipped.
            if (component.getName() != null && MODIFICATIONS.contains(component.getName().substring(prefix.length() + 1))) {
                component.setVisible(false);
            }
        }
    }

    /**
     * 0: the criteria are asked for in a dialog when the user finds; 1: they stand above the table.
     */
    void setSearchStyle(int searchStyle) {
        this.searchStyle = searchStyle;
        // Removed first so repeated calls never add the panel twice; for style 0 it stays detached
        // until find puts it in a dialog.
        northPanel.remove(criteriaPanel);
        if (searchStyle == 1) {
            northPanel.add(criteriaPanel, BorderLayout.CENTER);
        }
        revalidate();
    }

    /**
     * Puts the items' keywords and values into the criteria of the search.
     */
    void applyCriteria(Collection<CriteriaItem> items) {
        for (CriteriaItem item : items) {
            if (item.getFieldName() != null) {
                // Creates a criterion row, with the item's value type, for a field not listed yet;
                // the keyword is trimmed so it matches the combo box entries exactly.
                Object[] row = criteriaRow(item.getFieldName(), item.getValueType());
                ((JComboBox<?>) row[0]).setSelectedItem(item.getKeyWord().trim());
                ((JTextField) row[1]).setText(toText(item.getValue()));
            }
        }
    }

    /**
     * Loads the rows that match the criteria; nothing when a value does not fit its field.
     */
    void runQuery() {
        List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        for (Map.Entry<String, Object[]> entry : criteriaRows.entrySet()) {
            String keyWord = (String) ((JComboBox<?>) entry.getValue()[0]).getSelectedItem();
            // A blank value means no condition on that field.
            String text = ((JTextField) entry.getValue()[1]).getText().trim();
            if (!text.isEmpty()) {
                Class<?> type = (Class<?>) entry.getValue()[2];
                CriteriaItem item = new CriteriaItem(entry.getKey(), type);
                item.setKeyWord(keyWord);
                try {
                    // Example: for an Integer field with "=" and the text "42", the value becomes
                    // the converted number; with LIKE the text "4%" stays a String.
                    item.setValue("LIKE".equals(keyWord) ? text : EntityMapper.convert(text, type));
                } catch (Exception ex) {
                    EpbSimpleMessenger.showSimpleMessage(label(entry.getKey()) + ": " + text + " is not a valid value.");
                    // The query is abandoned at the first value that fails to convert, and queried
                    // is left as it was.
                    return;
                }
                items.add(item);
            }
        }
        // Marks that at least one query has run, for isQueried.
        queried = true;
        // The state of the match-any box is passed along with the items.
        block.query(items.toArray(new CriteriaItem[items.size()]), matchAnyBox.isSelected());
    }

    boolean isQueried() {
        return queried;
    }

    void cleanup() {
        block.removeChangeListener(listener);
    }

    private void find() {
        // With style 1 the criteria are already visible, so Find queries at once; otherwise the
        // criteria panel is shown in an OK/Cancel dialog and only OK runs the query.
        if (searchStyle == 1 || JOptionPane.showConfirmDialog(this, criteriaPanel, "Find " + title(), JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            runQuery();
        }
    }

    private void save() throws Exception {
        // Edited text not yet committed, such as a text field that still has focus, is written
        // first; a value that fails to convert stops the save.
        if (commit()) {
            // A non-null result is a refusal message from the block, which is shown to the user.
            String refusal = block.save();
            if (refusal != null) {
                EpbSimpleMessenger.showSimpleMessage(refusal);
            }
        }
    }

    private void delete() throws Exception {
        if (EpbSimpleMessenger.showSimpleConfirmation(this, "Delete the selected row of " + title() + "?", "Delete",
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // Runs only on a Yes answer to the confirmation.
            block.deleteRow();
        }
    }

    private boolean commit() {
        return commit(null);
    }

    /**
     * Writes the fields the user changed (or only the one given) into the edited row; false (after
     * a message) when a value does not fit its field.
     */
    private boolean commit(FieldEditor only) {
        Object row = block.getEditingRow();
        // There is nothing to write when no row is being edited, and during refresh the editors
        // only show loaded values.
        if (updating || row == null) {
            return true;
        }
        Map<String, Object> changes = new LinkedHashMap<String, Object>();
        for (FieldEditor editor : editors) {
            String text = editor.text();
            // With only set, just that editor is checked; unchanged text and fields the block
            // marks read-only are skipped.
            if ((only == null || editor == only) && !text.equals(editor.loadedText) && block.isFieldEditable(row, editor.field)) {
                try {
                    // Empty text becomes null. All changes are gathered before any is written, so
                    // one invalid value leaves the row untouched.
                    changes.put(editor.field, text.isEmpty() ? null : EntityMapper.convert(text, block.getPropertyType(editor.field)));
                } catch (Exception ex) {
                    EpbSimpleMessenger.showSimpleMessage(label(editor.field) + ": " + text + " is not a valid value.");
                    return false;
                }
            }
        }
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            // Applied in form order, which the LinkedHashMap keeps.
            block.setFieldValue(row, change.getKey(), change.getValue());
        }
        return true;
    }

    private void refresh() {
        updating = true;
        try {
            tableModel.fireTableDataChanged();
            // The selection is cleared and rebuilt from the block, converting each model index to
            // a view index for the sorted table.
            table.clearSelection();
            List<Object> rows = block.getRows();
            for (Object selected : block.getSelectedRows()) {
                int index = table.convertRowIndexToView(rows.indexOf(selected));
                table.addRowSelectionInterval(index, index);
            }
            // Idle means that neither this block with its sub-blocks nor its parent is editing;
            // while not idle the table is disabled, so the user cannot move to another row in the
            // middle of an edit.
            boolean idle = !block.isEditingWithSubBlocks() && (block.getParentBlock() == null || !block.getParentBlock().isEditing());
            table.setEnabled(idle);
            Object current = block.getCurrentRow();
            // Editors are loaded with updating set, so a choice box firing its action listener on
            // the new selection does not commit.
            for (FieldEditor editor : editors) {
                editor.load(current);
            }
            Map<String, Boolean> enabled = new HashMap<String, Boolean>();
            enabled.put("find", idle);
            enabled.put("refresh", idle);
            enabled.put("new", idle && block.canAdd());
            enabled.put("duplicate", idle && current != null);
            enabled.put("edit", idle && current != null);
            // Save and cancel depend only on this block editing, not on idle.
            enabled.put("save", block.isEditing());
            enabled.put("cancel", block.isEditing());
            enabled.put("delete", idle && current != null);
            for (Map.Entry<String, Action> action : actions.entrySet()) {
                // Every key in actions has an entry in enabled, and a withdrawn command stays off
                // even when its rule allows it.
                action.getValue().setEnabled(enabled.get(action.getKey()) && !unavailable.contains(action.getKey()));
            }
        } finally {
            updating = false;
        }
    }

    /**
     * Lets action bodies throw checked exceptions, which addAction catches.
     */
    private interface Task {
        void run() throws Exception;
    }

    private void addAction(String command, String name, final Task task) {
        Action action = new AbstractAction(name) {
            public void actionPerformed(ActionEvent event) {
                try {
                    // Any exception from the task is shown by the exception messenger instead of
                    // reaching the event thread.
                    task.run();
                } catch (Exception ex) {
                    EpbExceptionMessenger.showExceptionMessage(ex);
                }
            }
        };
        actions.put(command, action);
        JButton button = toolBar.add(action);
        // The name follows the <Entity>.<action> pattern, which is how hideStandardModification
        // finds the button.
        button.setName(prefix + "." + command);
    }

    private JPanel buildForm() {
        JPanel form = new JPanel();
        form.setLayout(new BoxLayout(form, BoxLayout.Y_AXIS));
        Map<String, String> groups = new LinkedHashMap<String, String>();
        // Only groups whose fields the config lists under <prefix>.form.<group key> are kept; the
        // map value becomes the group's titled border.
        for (Map.Entry<String, String> group : block.getFormGroups().entrySet()) {
            if (config.getProperty(prefix + ".form." + group.getKey()) != null) {
                groups.put(group.getKey(), group.getValue());
            }
        }
        if (groups.isEmpty()) {
            // With no listed group, one untitled group with key "" reads <prefix>.form. and, when
            // that key is absent, takes every entity property.
            groups.put("", null);
        }
        for (Map.Entry<String, String> group : groups.entrySet()) {
            JPanel groupPanel = new JPanel(new GridBagLayout());
            if (group.getValue() != null) {
                groupPanel.setBorder(BorderFactory.createTitledBorder(group.getValue()));
            }
            for (String field : fields(prefix + ".form." + group.getKey())) {
                FieldEditor editor = new FieldEditor(field);
                editors.add(editor);
                // A null LOV button is skipped by addRow.
                addRow(groupPanel, new JLabel(label(field)), editor.component, editor.lovButton);
            }
            form.add(groupPanel);
        }
        JPanel top = new JPanel(new BorderLayout());
        top.add(form, BorderLayout.NORTH);
        return top;
    }

    private void buildCriteria() {
        for (String field : tableFields) {
            if (block.isProperty(field)) {
                criteriaRow(field, block.getPropertyType(field));
            }
        }
        GridBagConstraints constraints = new GridBagConstraints();
        // Row set far below the others so the box stays last even when applyCriteria adds rows
        // later, as long as the panel holds fewer than 1000 components.
        constraints.gridy = 1000;
        constraints.gridwidth = 3;
        constraints.anchor = GridBagConstraints.WEST;
        criteriaPanel.add(matchAnyBox, constraints);
    }

    /**
     * The keyword box, value field and type of a field's criterion, added when missing.
     */
    private Object[] criteriaRow(String field, Class<?> type) {
        Object[] row = criteriaRows.get(field);
        if (row == null) {
            JTextField valueField = new JTextField(16);
            valueField.setName(prefix + ".criteria." + field);
            // Enter in a value field runs the query directly when the criteria sit above the
            // table; inside the find dialog it sets the pane's value to OK, which closes the
            // dialog and lets find run the query.
            valueField.addActionListener(event -> {
                JOptionPane dialogPane = (JOptionPane) SwingUtilities.getAncestorOfClass(JOptionPane.class, criteriaPanel);
                if (dialogPane == null) {
                    runQuery();
                } else {
                    dialogPane.setValue(JOptionPane.OK_OPTION);
                }
            });
            row = new Object[]{new JComboBox<String>(KEY_WORDS), valueField, type};
            criteriaRows.put(field, row);
            addRow(criteriaPanel, new JLabel(label(field)), (JComponent) row[0], valueField);
        }
        return row;
    }

    private static void addRow(JPanel panel, JComponent... components) {
        GridBagConstraints constraints = new GridBagConstraints();
        // The next row starts at the current component count, so rows go below earlier ones; gaps
        // between gridy values take no space.
        constraints.gridy = panel.getComponentCount();
        constraints.insets = new Insets(2, 4, 2, 4);
        constraints.anchor = GridBagConstraints.WEST;
        for (JComponent component : components) {
            if (component != null) {
                // Text fields and combo boxes stretch to the panel's width, while labels and
                // buttons keep their own size.
                boolean inputField = component instanceof JTextField || component instanceof JComboBox;
                constraints.fill = inputField ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
                constraints.weightx = inputField ? 1 : 0;
                panel.add(component, constraints);
            }
            // The following components go to the next column of the same row.
            constraints.gridx = GridBagConstraints.RELATIVE;
        }
    }

    /**
     * The fields listed under the key, else all properties of the entity.
     */
    private List<String> fields(String key) {
        String list = config.getProperty(key);
        List<String> fields = new ArrayList<String>();
        if (list == null) {
            for (java.beans.PropertyDescriptor descriptor : EntityMapper.columns(block.getTemplateClass()).values()) {
                fields.add(descriptor.getName());
            }
        } else {
            // Example: " name, ,code" gives [name, code]; blank entries are dropped.
            for (String field : list.split(",")) {
                if (!field.trim().isEmpty()) {
                    fields.add(field.trim());
                }
            }
        }
        return fields;
    }

    private String label(String field) {
        // Uses the config key <prefix>.label.<field>, else the field name itself.
        return config.getProperty(prefix + ".label." + field, field);
    }

    static String toText(Object value) {
        if (value instanceof Date) {
            long time = ((Date) value).getTime();
            // Dates at local midnight print without a time. Example: in a zone one hour ahead, the
            // offset is 3600000, so a time of 82800000 gives 86400000 % 86400000 = 0 and only the
            // date prints.
            return new SimpleDateFormat((time + TimeZone.getDefault().getOffset(time)) % 86400000L == 0 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss").format((Date) value);
        }
        // BigDecimal uses plain notation, so 1E+3 shows as 1000; null shows as the empty string.
        return value == null ? "" : value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
    }

    /**
     * The editor of a field of the form: a choice box for a coded field, else a text field, with a
     * button that opens the field's list of values; a field only a transform fills is shown read-only.
     */
    private final class FieldEditor {
        private final String field;
        private final JTextField textField = new JTextField(14);
        private final JComboBox<String> choiceBox = new JComboBox<String>();
        /**
         * Keys parallel to the combo box items, index for index; index 0 is the empty key for no
         * value.
         */
        private final List<Object> choiceKeys = new ArrayList<Object>();
        private final JComponent component;
        private final JButton lovButton;
        /**
         * Text last loaded from the row; commit writes only editors whose current text differs
         * from it.
         */
        private String loadedText = "";

        FieldEditor(final String field) {
            this.field = field;
            Map<Object, String> choices = null;
            // If several transforms target this field, the last one's choices are used.
            for (TransformSupport transformSupport : block.getTransformSupports()) {
                if (field.equals(transformSupport.getTargetFieldName())) {
                    choices = transformSupport.getChoices(block.getValueContexts());
                }
            }
            // A choice box is used only for a real property; every other field gets a text field.
            if (choices != null && block.isProperty(field)) {
                choiceKeys.add("");
                choiceBox.addItem("");
                for (Map.Entry<Object, String> choice : choices.entrySet()) {
                    choiceKeys.add(choice.getKey());
                    choiceBox.addItem(choice.getValue());
                }
                // Choosing an item commits all changed fields at once, as Enter does in a text
                // field.
                choiceBox.addActionListener(event -> commit());
                component = choiceBox;
            } else {
                textField.addActionListener(event -> commit());
                textField.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent event) {
                        // Leaving a field checks that field alone, so its message shows once.
                        commit(FieldEditor.this);
                    }
                });
                component = textField;
            }
            component.setName(prefix + "." + field);
            // A LOV button exists only when the block has a LOV bean for the field.
            final LOVBean lovBean = block.getLOVBean(field);
            if (lovBean == null) {
                lovButton = null;
            } else {
                lovButton = new JButton("...");
                lovButton.setName(prefix + "." + field + ".lov");
                lovButton.setMargin(new Insets(0, 4, 0, 4));
                lovButton.addActionListener(event -> {
                    // The dialog opens with the field's current value in the edited row; the first
                    // returned key is shown and committed, and a null or empty result changes
                    // nothing.
                    Object[] keys = LOVViewBuilder.showLOVDialog(label(field), lovBean, block.getValueContexts(), false, "",
                            new Object[]{block.getFieldValue(block.getEditingRow(), field)});
                    if (keys != null && keys.length > 0) {
                        showText(toText(keys[0]));
                        commit();
                    }
                });
            }
        }

        String text() {
            // A choice box with no selection (index -1) reads as the empty key; text fields are
            // trimmed, so padding alone never counts as a change.
            return component == choiceBox ? String.valueOf(choiceKeys.get(Math.max(0, choiceBox.getSelectedIndex()))) : textField.getText().trim();
        }

        /**
         * Shows the text in the editor; the choice box selects its code.
         */
        private void showText(String text) {
            if (component == choiceBox) {
                if (!choiceKeys.contains(text)) {
                    // a code without a description is offered as it stands
                    choiceKeys.add(text);
                    choiceBox.addItem(text);
                }
                // Selecting by the index of the code keeps choiceKeys and the combo box items
                // aligned.
                choiceBox.setSelectedIndex(choiceKeys.indexOf(text));
            } else {
                textField.setText(text);
            }
        }

        void load(Object row) {
            boolean property = block.isProperty(field);
            // Properties show their raw value so that the text converts back through EntityMapper;
            // other fields show the block's display value.
            loadedText = row == null ? "" : toText(property ? block.getFieldValue(row, field) : block.getDisplayValue(row, field));
            showText(loadedText);
            // Editability is checked again on each load because block.isFieldEditable is asked per
            // row, including a null row.
            boolean editable = block.isFieldEditable(row, field);
            textField.setEditable(editable);
            choiceBox.setEnabled(editable);
            if (lovButton != null) {
                lovButton.setEnabled(editable);
            }
        }
    }

    /**
     * Colours each row that is not selected as the block's indication switch says.
     */
    private final class IndicationRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column) {
            // The renderer component is shared among cells, so every unselected cell gets a
            // background set, falling back to the table's own background when there is no colour.
            Component cell = super.getTableCellRendererComponent(table, value, selected, focus, row, column);
            // The renderer's row is a view index, which is converted for the block's list.
            Object rowObject = block.getRows().get(table.convertRowIndexToModel(row));
            Color color = block.getIndicationSwitch().getIndicationColor(rowObject, block.getValueContexts(),
                    block.getTransformSupports().toArray(new TransformSupport[0]));
            // Selected cells keep the selection colour set by the superclass.
            if (!selected) {
                cell.setBackground(color == null ? table.getBackground() : color);
            }
            return cell;
        }
    }
}
