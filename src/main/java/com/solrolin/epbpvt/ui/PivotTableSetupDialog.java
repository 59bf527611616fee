/*
 * Keeps the pivot layout as an ordered list of BiqueryCondition rows, one per placed field, whose
 * type char C, R, P or D names its area. The area buttons append conditions for the selected
 * setups, the layout table edits them in place, and loading a query replaces the whole list from
 * the database. After OK, the getters turn the same list into column, row, page and data fields,
 * and setupOf resolves each condition back to its setup. Save writes the BIQUERY row first, then
 * deletes its conditions and writes them again, numbered in list order.
 */
package com.solrolin.epbpvt.ui;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.Biquery;
import com.solrolin.epbett.entity.BiqueryCondition;
import com.solrolin.epbett.entity.BisetupSub;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbpvt.control.AnalysisField;
import com.solrolin.epbpvt.control.DataField;
import com.solrolin.epbpvt.control.PageField;
import com.solrolin.epbpvt.internal.ExtendedBisetup;
import com.solrolin.epbpvt.model.PivotTableModel.LinkRelativeMode;
import com.solrolin.epbpvt.model.PivotTableModel.LinkRelativeType;
import com.solrolin.epbrui.BiqueryComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

/**
 * Designs a pivot layout from the BI setups of the caller's app: fields go into the column, row,
 * page (filter) and data areas, data fields with a function or as a custom formula. A saved query
 * (BIQUERY and its BIQUERY_CONDITION rows) can be loaded, and the layout saved under a name.
 */
public class PivotTableSetupDialog extends JDialog {
    /**
     * Area codes in the same order as AREAS, so TYPES.charAt(i) and AREAS[i] name one area;
     * getValueAt maps back with indexOf, e.g. 'P' is at index 2, giving "Page".
     */
    private static final String TYPES = "CRPD";//NOI18N
    private static final String[] AREAS = {"Column", "Row", "Page", "Data"};//NOI18N
    /**
     * Headers of the layout table; the column indexes used by the model and the editors (2
     * sub-total, 3 condition, 5 function, 7 name) follow this order.
     */
    private static final String[] COLUMNS = {"Area", "Field", "Sub-total", "Condition", "Value", "Function", "Formula", "Name"};//NOI18N
    private static final String[] FUNCTIONS = {"SUM", "COUNT", "AVG", "MAX", "MIN"};//NOI18N
    private final ApplicationHomeVariable callerApplicationHomeVariable;
    private final List<ExtendedBisetup> bisetups;
    private final String biTableName;
    /**
     * Shared by the table model, the getters and save; the list order is the row order of the
     * table and the saved line order.
     */
    private final List<BiqueryCondition> conditions = new ArrayList<BiqueryCondition>();
    private Biquery selectedQuery;
    /**
     * Only OK sets this to false; setVisible makes it true again each time the dialog is shown.
     */
    private boolean cancelled = true;

    /**
     * Reads the setups of the caller's app code; a non-null alternativePrivilegeControlAppCode
     * replaces it in privilege checks.
     */
    public PivotTableSetupDialog(ApplicationHomeVariable callerApplicationHomeVariable, String alternativePrivilegeControlAppCode) {
        super((Frame) null, "Pivot Table Setup", true);//NOI18N
        this.callerApplicationHomeVariable = callerApplicationHomeVariable;
        // The setups are read once here and reused by the field list, setupOf and the getters.
        bisetups = ExtendedBisetup.findAll(callerApplicationHomeVariable, alternativePrivilegeControlAppCode);
        String tableName = null;
        for (ExtendedBisetup bisetup : bisetups) {
            // Keeps the first non-empty table name, e.g. setups named null, "BI_A", "BI_B" give
            // "BI_A"; a null or empty name is replaced by the next setup's name, so with no setups
            // the result is null.
            tableName = tableName == null || tableName.isEmpty() ? bisetup.getBiTableName() : tableName;
        }
        biTableName = tableName;
        // The component fields declared at the end are already set here, since field initializers
        // run before the rest of the constructor body.
        initComponents();
    }

    /**
     * The BI table of the setups.
     */
    public String getBiTableName() {
        return biTableName;
    }

    @Override
    public void setVisible(boolean visible) {
        // Showing makes cancelled true and hiding keeps its value: OK sets false and then hides,
        // which leaves false, while Cancel after a fresh show leaves true.
        cancelled = cancelled || visible;
        super.setVisible(visible);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Iterable<AnalysisField> getSelectedColumnFields() {
        List<AnalysisField> columnFields = analysisFields('C');
        if (columnFields.isEmpty()) {
            // a blank column, so that rows alone still have a column to drill into
            columnFields.add(new AnalysisField("' '", "", "", "", "", false, "") {//NOI18N
                @Override
                public String getDisplayValue() {
                    return "";//NOI18N
                }
            });
        }
        return columnFields;
    }

    public Iterable<AnalysisField> getSelectedRowFields() {
        return analysisFields('R');
    }

    public Iterable<PageField> getSelectedPageFields() {
        List<PageField> pageFields = new ArrayList<PageField>();
        for (BiqueryCondition condition : conditions) {
            if (condition.getType() == 'P') {
                // The display text is taken now, from the matching setup or a bare one, and is
                // held in a final local for the anonymous subclass.
                final String displayValue = setupOf(condition).toString();
                pageFields.add(new PageField(condition.getBiColName(), condition.getOriColName(), condition.getColCon(), condition.getColVal()) {
                    @Override
                    public String getDisplayValue() {
                        return displayValue;
                    }
                });
            }
        }
        return pageFields;
    }

    public Iterable<DataField> getSelectedDataFields() {
        List<DataField> dataFields = new ArrayList<DataField>();
        for (BiqueryCondition condition : conditions) {
            if (condition.getType() != 'D') {
                continue;
            }
            ExtendedBisetup bisetup = setupOf(condition);
            // A custom field uses its formula as the expression, "-" as the function and its
            // custom name as the label; any other field uses its column name, its chosen function
            // (SUM when none) and the text of its setup.
            boolean custom = Character.valueOf('Y').equals(condition.getCustomFlg());
            final String displayValue = custom ? condition.getCustomName() : bisetup.toString();
            // Only a non-custom field whose setup has sub-query flag 'Y' gets BISETUP_SUB rows.
            boolean subQuery = !custom && Character.valueOf('Y').equals(bisetup.getSubQueryFlg());
            DataField dataField = new DataField(custom ? condition.getCustomFormula() : condition.getBiColName(), biTableName, custom ? "-" : condition.getFuncVal() == null ? "SUM" : condition.getFuncVal(),//NOI18N
                    bisetup.getDataType() == null ? "" : bisetup.getDataType().toString(), subQuery, custom) {//NOI18N
                @Override
                public String getDisplayValue() {
                    return displayValue;
                }
            };
            if (subQuery) {
                // Queries the database on every call, reading the setup's sub rows by app code and
                // sort number in rec key order.
                for (BisetupSub bisetupSub : EpbApplicationUtility.getEntityBeanResultList(BisetupSub.class, "SELECT * FROM BISETUP_SUB WHERE APP_CODE = ? AND SORT_NUM = ? ORDER BY REC_KEY", Arrays.asList(bisetup.getAppCode(), bisetup.getSortNum()))) {//NOI18N
                    dataField.addBisetupSub(bisetupSub);
                }
            }
            dataFields.add(dataField);
        }
        return dataFields;
    }

    public boolean getShowRowGrandTotal() {
        return rowGrandTotalCheckBox.isSelected();
    }

    public boolean getShowColumnGrandTotal() {
        return columnGrandTotalCheckBox.isSelected();
    }

    public LinkRelativeType getLinkRelativeType() {
        return (LinkRelativeType) linkRelativeTypeComboBox.getSelectedItem();
    }

    public LinkRelativeMode getLinkRelativeMode() {
        return (LinkRelativeMode) linkRelativeModeComboBox.getSelectedItem();
    }

    /**
     * The data columns that get the link-relative figure, from the comma list.
     */
    public Iterable<ExtendedBisetup> getLinkRelativeSources() {
        List<ExtendedBisetup> linkRelativeSources = new ArrayList<ExtendedBisetup>();
        // Splits on commas, trims each part and skips blanks, so " A, ,B " gives two setups, A and
        // B; each one is a bare setup with only its BI column name set.
        for (String source : linkRelativeSourcesTextField.getText().split(",")) {//NOI18N
            if (!source.trim().isEmpty()) {
                ExtendedBisetup bisetup = new ExtendedBisetup();
                bisetup.setBiColumnName(source.trim());
                linkRelativeSources.add(bisetup);
            }
        }
        return linkRelativeSources;
    }

    /**
     * The query last loaded or saved, or null.
     */
    public Biquery getSelectedQuery() {
        return selectedQuery;
    }

    private List<AnalysisField> analysisFields(char type) {
        List<AnalysisField> analysisFields = new ArrayList<AnalysisField>();
        for (BiqueryCondition condition : conditions) {
            // Keeps the list order; the row's sub-total checkbox decides whether the field shows
            // subtotals.
            if (condition.getType() == type) {
                analysisFields.add(setupOf(condition).toAnalysisField(Character.valueOf('Y').equals(condition.getSubTotalFlg())));
            }
        }
        return analysisFields;
    }

    /**
     * The setup of the condition's field; a bare one of its names when the setup is gone.
     */
    private ExtendedBisetup setupOf(BiqueryCondition condition) {
        // Linear search in which the first setup that describes both names wins.
        for (ExtendedBisetup bisetup : bisetups) {
            if (bisetup.describes(condition.getBiColName(), condition.getOriColName())) {
                return bisetup;
            }
        }
        ExtendedBisetup bisetup = new ExtendedBisetup();
        bisetup.setBiColumnName(condition.getBiColName());
        bisetup.setOriColumnName(condition.getOriColName());
        return bisetup;
    }

    private void addConditions(char type, boolean custom) {
        // A formula uses one blank setup, so it adds exactly one condition with no column names;
        // otherwise each selected field gets one condition, in list order.
        List<ExtendedBisetup> chosen = custom ? Arrays.asList(new ExtendedBisetup()) : fieldList.getSelectedValuesList();
        for (ExtendedBisetup bisetup : chosen) {
            BiqueryCondition condition = new BiqueryCondition();
            condition.setType(type);
            condition.setBiColName(bisetup.getBiColumnName());
            condition.setOriColName(bisetup.getOriColumnName());
            // Sub-total is 'Y' only for a column or row field whose setup has total flag 'Y'; e.g.
            // a page field gives 'N', and a row field of a total setup gives 'Y'.
            condition.setSubTotalFlg(type != 'C' && type != 'R' || !Character.valueOf('Y').equals(bisetup.getTotalFlg()) ? 'N' : 'Y');
            // A page field starts with the = condition and a non-custom data field with SUM; both
            // can be changed in the table.
            condition.setColCon(type == 'P' ? "=" : null);//NOI18N
            condition.setFuncVal(type == 'D' && !custom ? "SUM" : null);//NOI18N
            condition.setCustomFlg(custom ? 'Y' : 'N');
            condition.setCustomName(custom ? "Formula" : null);//NOI18N
            conditions.add(condition);
        }
        // Refreshes the whole table, because rows were appended at the end.
        layoutModel.fireTableDataChanged();
    }

    private void removeConditions() {
        int[] rows = layoutTable.getSelectedRows();
        // Runs from the highest index down because JTable returns the selected rows in ascending
        // order and each remove shifts the later rows; e.g. rows 1 and 3 remove 3, then 1. The
        // table has no sorter, so table rows and list indexes match.
        for (int i = rows.length - 1; i >= 0; i--) {
            conditions.remove(rows[i]);
        }
        layoutModel.fireTableDataChanged();
    }

    private void loadQuery(Object item) {
        // A non-query item clears the query and the name but leaves the current layout unchanged.
        if (!(item instanceof Biquery)) {
            selectedQuery = null;
            nameTextField.setText("");//NOI18N
            return;
        }
        selectedQuery = (Biquery) item;
        conditions.clear();
        // Replaces the layout with the saved rows, grouped by type code and then by line number.
        conditions.addAll(EpbApplicationUtility.getEntityBeanResultList(BiqueryCondition.class, "SELECT * FROM BIQUERY_CONDITION WHERE MAIN_REC_KEY = ? ORDER BY TYPE, LINE_NO", Arrays.asList(selectedQuery.getRecKey())));//NOI18N
        layoutModel.fireTableDataChanged();
        nameTextField.setText(selectedQuery.getName());
        rowGrandTotalCheckBox.setSelected(Character.valueOf('Y').equals(selectedQuery.getRowGrantTotal()));
        columnGrandTotalCheckBox.setSelected(Character.valueOf('Y').equals(selectedQuery.getColGrantTotal()));
        // Missing link-relative settings default to A and C; a stored char is read as an enum
        // constant name, so one that is not a constant throws IllegalArgumentException, which the
        // combo listener shows.
        linkRelativeTypeComboBox.setSelectedItem(selectedQuery.getLinkRelativeType() == null ? LinkRelativeType.A : LinkRelativeType.valueOf(selectedQuery.getLinkRelativeType().toString()));
        linkRelativeModeComboBox.setSelectedItem(selectedQuery.getLinkRelativeMode() == null ? LinkRelativeMode.C : LinkRelativeMode.valueOf(selectedQuery.getLinkRelativeMode().toString()));
        linkRelativeSourcesTextField.setText(selectedQuery.getLinkRelativeSources() == null ? "" : selectedQuery.getLinkRelativeSources());//NOI18N
    }

    /**
     * Saves the layout as the query of the name: over the loaded query when the name is its name,
     * else as a new query.
     */
    private void saveQuery() {
        String name = nameTextField.getText().trim();
        if (name.isEmpty()) {
            EpbSimpleMessenger.showSimpleMessage("Please enter a name for the query");//NOI18N
            return;
        }
        // The loaded query is overwritten only when the name is unchanged; a different name writes
        // a new query and leaves the loaded one as it was.
        Biquery biquery = selectedQuery != null && name.equals(selectedQuery.getName()) ? selectedQuery : new Biquery();
        biquery.setAppCode(callerApplicationHomeVariable.getHomeAppCode());
        biquery.setName(name);
        biquery.setRowGrantTotal(getShowRowGrandTotal() ? 'Y' : 'N');
        biquery.setColGrantTotal(getShowColumnGrandTotal() ? 'Y' : 'N');
        biquery.setLinkRelativeType(getLinkRelativeType().name().charAt(0));
        biquery.setLinkRelativeMode(getLinkRelativeMode().name().charAt(0));
        biquery.setLinkRelativeSources(linkRelativeSourcesTextField.getText().trim());
        // The query row is written first so that its rec key exists for the delete and for the
        // condition rows; the && skips the delete when that write fails.
        boolean saved = EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(Arrays.asList(biquery))
                && EpbApplicationUtility.execute("DELETE FROM BIQUERY_CONDITION WHERE MAIN_REC_KEY = ?", Arrays.asList(biquery.getRecKey()));//NOI18N
        for (int i = 0; i < conditions.size(); i++) {
            // Each condition is tied to the query, numbered 1 to n in list order, and has its rec
            // key cleared, since its old row was just deleted.
            conditions.get(i).setMainRecKey(biquery.getRecKey().toBigInteger());
            conditions.get(i).setLineNo(new BigDecimal(i + 1));
            conditions.get(i).setRecKey(null);
        }
        // If the query write or the delete failed, the conditions are not written and the message
        // is shown.
        if (!saved || !EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(conditions)) {
            EpbSimpleMessenger.showSimpleMessage("The query could not be saved");//NOI18N
            return;
        }
        // Reloads the combo so a new query is listed, then selects it by rec key; a changed
        // selection fires the item listener, which loads the query back through loadQuery.
        biqueryComboBox.load(callerApplicationHomeVariable);
        for (int i = 0; i < biqueryComboBox.getItemCount(); i++) {
            Object item = biqueryComboBox.getItemAt(i);
            if (item instanceof Biquery && biquery.getRecKey().equals(((Biquery) item).getRecKey())) {
                biqueryComboBox.setSelectedIndex(i);
            }
        }
    }

    private JButton button(String text, JPanel panel, java.awt.event.ActionListener actionListener) {
        JButton button = new JButton(text);
        button.setName(text);
        button.addActionListener(actionListener);
        panel.add(button);
        return button;
    }

    private void initComponents() {
        JPanel queryPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        queryPanel.add(new JLabel("Query"));//NOI18N
        biqueryComboBox.load(callerApplicationHomeVariable);
        biqueryComboBox.setPreferredSize(new Dimension(250, 22));
        // Only SELECTED events load, so the matching DESELECTED is ignored; a failure here, such
        // as a bad link-relative code, is shown to the user instead of leaving the listener.
        biqueryComboBox.addItemListener(event -> {
            try {
                if (event.getStateChange() == ItemEvent.SELECTED) {
                    loadQuery(event.getItem());
                }
            } catch (Throwable t) {
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        });
        queryPanel.add(biqueryComboBox);
        queryPanel.add(new JLabel("Name"));//NOI18N
        nameTextField.setName("nameTextField");//NOI18N
        queryPanel.add(nameTextField);
        button("Save", queryPanel, event -> saveQuery());//NOI18N

        fieldList.setListData(bisetups.toArray(new ExtendedBisetup[0]));
        JScrollPane fieldScrollPane = new JScrollPane(fieldList);
        fieldScrollPane.setPreferredSize(new Dimension(200, 300));
        JPanel areaPanel = new JPanel(new GridLayout(0, 1, 0, 4));
        for (int i = 0; i < AREAS.length; i++) {
            // Copied on each pass so each button keeps its own area code: Column C, Row R, Page P,
            // Data D.
            final char type = TYPES.charAt(i);
            button(AREAS[i], areaPanel, event -> addConditions(type, false));
        }
        button("Formula", areaPanel, event -> addConditions('D', true));//NOI18N
        button("Remove", areaPanel, event -> removeConditions());//NOI18N
        JPanel areaButtonPanel = new JPanel();
        areaButtonPanel.add(areaPanel);

        layoutTable.setRowHeight(22);
        // The condition column picks from PageField.CONDITIONS and the function column from
        // FUNCTIONS; isCellEditable limits them to page rows and data rows.
        layoutTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(new JComboBox<Object>(PageField.CONDITIONS.toArray())));
        layoutTable.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(new JComboBox<Object>(FUNCTIONS)));
        JScrollPane layoutScrollPane = new JScrollPane(layoutTable);
        layoutScrollPane.setPreferredSize(new Dimension(650, 300));

        JPanel optionPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        optionPanel.add(rowGrandTotalCheckBox);
        optionPanel.add(columnGrandTotalCheckBox);
        optionPanel.add(new JLabel("Link relative"));//NOI18N
        optionPanel.add(linkRelativeTypeComboBox);
        optionPanel.add(linkRelativeModeComboBox);
        optionPanel.add(linkRelativeSourcesTextField);
        button("OK", optionPanel, event -> {//NOI18N
            // Commits a cell still being edited into its condition; without this step a typed
            // value would be lost when the dialog closes.
            if (layoutTable.isEditing()) {
                layoutTable.getCellEditor().stopCellEditing();
            }
            cancelled = false;
            setVisible(false);
        });
        // Hides without setting cancelled, which the show has already set to true.
        button("Cancel", optionPanel, event -> setVisible(false));//NOI18N

        getContentPane().add(queryPanel, BorderLayout.NORTH);
        getContentPane().add(fieldScrollPane, BorderLayout.WEST);
        JPanel centerPanel = new JPanel(new BorderLayout());
        centerPanel.add(areaButtonPanel, BorderLayout.WEST);
        centerPanel.add(layoutScrollPane, BorderLayout.CENTER);
        getContentPane().add(centerPanel, BorderLayout.CENTER);
        getContentPane().add(optionPanel, BorderLayout.SOUTH);
        pack();
    }

    private final BiqueryComboBox biqueryComboBox = new BiqueryComboBox();
    private final JTextField nameTextField = new JTextField(15);
    private final JList<ExtendedBisetup> fieldList = new JList<ExtendedBisetup>();
    private final JCheckBox rowGrandTotalCheckBox = new JCheckBox("Row grand total", true);//NOI18N
    private final JCheckBox columnGrandTotalCheckBox = new JCheckBox("Column grand total");//NOI18N
    private final JComboBox<LinkRelativeType> linkRelativeTypeComboBox = new JComboBox<LinkRelativeType>(LinkRelativeType.values());
    private final JComboBox<LinkRelativeMode> linkRelativeModeComboBox = new JComboBox<LinkRelativeMode>(LinkRelativeMode.values());
    private final JTextField linkRelativeSourcesTextField = new JTextField(12);
    /**
     * The conditions of the layout, one per row; each cell edits what its area uses.
     */
    private final AbstractTableModel layoutModel = new AbstractTableModel() {
        @Override
        public int getRowCount() {
            return conditions.size();
        }

        @Override
        public int getColumnCount() {
            return COLUMNS.length;
        }

        @Override
        public String getColumnName(int column) {
            return COLUMNS[column];
        }

        @Override
        public Class<?> getColumnClass(int column) {
            // The Boolean class makes the sub-total column a checkbox.
            return column == 2 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            BiqueryCondition condition = conditions.get(row);
            boolean custom = Character.valueOf('Y').equals(condition.getCustomFlg());
            char type = condition.getType();
            // Column and row rows edit sub-total, page rows edit condition and value, non-custom
            // data rows edit function, and only custom rows edit formula and name; e.g. a custom D
            // row edits columns 6 and 7.
            return column == 2 ? type == 'C' || type == 'R' : column == 3 || column == 4 ? type == 'P' : column == 5 ? type == 'D' && !custom : column > 5 && custom;
        }

        @Override
        public Object getValueAt(int row, int column) {
            BiqueryCondition condition = conditions.get(row);
            switch (column) {
                case 0:
                    // Maps the type code to its area name through the shared order of TYPES and
                    // AREAS.
                    return AREAS[TYPES.indexOf(condition.getType())];
                case 1:
                    // A custom row shows its custom name; any other row shows the text of its
                    // setup.
                    return Character.valueOf('Y').equals(condition.getCustomFlg()) ? condition.getCustomName() : setupOf(condition).toString();
                case 2:
                    return Character.valueOf('Y').equals(condition.getSubTotalFlg());
                case 3:
                    return condition.getColCon();
                case 4:
                    return condition.getColVal();
                case 5:
                    return condition.getFuncVal();
                case 6:
                    return condition.getCustomFormula();
                default:
                    return condition.getCustomName();
            }
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            BiqueryCondition condition = conditions.get(row);
            String text = value == null ? null : value.toString();
            if (column == 2) {
                // A checkbox value of true stores 'Y'; anything else, null included, stores 'N'.
                condition.setSubTotalFlg(Boolean.TRUE.equals(value) ? 'Y' : 'N');
            } else if (column == 3) {
                condition.setColCon(text);
            } else if (column == 4) {
                condition.setColVal(text);
            } else if (column == 5) {
                condition.setFuncVal(text);
            } else if (column == 6) {
                condition.setCustomFormula(text);
            } else {
                condition.setCustomName(text);
            }
            // Repaints only the changed row.
            fireTableRowsUpdated(row, row);
        }
    };
    /**
     * Must stay below layoutModel, because field initializers run in order and an earlier position
     * would hand JTable a null model.
     */
    private final JTable layoutTable = new JTable(layoutModel);
}
