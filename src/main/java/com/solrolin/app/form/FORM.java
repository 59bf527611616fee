/*
 * Shows header and line rows of a form picked by form ID, with criteria built from its field
 * metadata. Each edit of the form ID runs buildForm: if FORM_META knows the ID, setupForm fills
 * column arrays, maps, formContext and both SQL strings, then buildEnquiryCriteria spreads the
 * header columns over two criteria tables. The query button's doQuery turns filled criteria into a
 * WHERE clause, loads masDataArray and maps each row to its REC_KEY. Selecting a header row makes
 * refreshItem bind that key into itemSql and load itemDataArray. Table models read these arrays on
 * demand; each load swaps an array, then fires events.
 */
package com.solrolin.app.form;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Formatting;
import com.bririren.framework.LOVViewBuilder;
import com.bririren.framework.UISetting;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import com.bririren.persistence.StyleConvertor;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.pst.entity.FormFieldMeta;
import com.bririren.pst.entity.FormFieldMetaConstant;
import com.bririren.pst.entity.FormMeta;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.RowSet;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The frame is its own application view, and getOutputs returns null, so a host calling it gets no
 * output map from this window.
 */
public class FORM extends JInternalFrame implements EpbApplication {

    @Override
    public String getAppCode() {
        // The same code is stored as the home app code in preInit and passed to the
        // ApplicationHome built for the form ID list of values.
        return "FORM";
    }

    @Override
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        // This can only be called on a constructed frame, so postInit has already set the title
        // and UI properties from the values preInit stored; the copied values only reach code that
        // reads applicationHomeVariable later.
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }

    @Override
    public void setParameters(Map<String, Object> parameterMap) {
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
    }

    @Override
    public Container getApplicationView() {
        // The frame is the JInternalFrame itself, so the host adds this object directly.
        return this;
    }

    @Override
    public Map<String, Object> getOutputs() {
        return null;
    }
    private static final Log LOG = LogFactory.getLog(FORM.class);
    /**
     * Filled only through setParameters; it is final, so hosts write into this one map.
     */
    private final Map<String, Object> parameterMap = new HashMap<>();
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    /**
     * Besides standing for a blank text, it is appended as value + EMPTY throughout to turn any
     * cell value into its string form.
     */
    private static final String EMPTY = "";
    /**
     * Returned as the column header when a column index is past the known names, so the header is
     * blank rather than null.
     */
    private static final String SPACE = " ";
    private static float FONT_MULTIPLIER = 1.8f;
    /**
     * Joins a column name and a constant value into one key of the constant maps, for example
     * "STATUS_FLG" + TOKEN + "A", so a value cannot run into the column name.
     */
    private static final String TOKEN = "\b";
    /**
     * Background of even-numbered rows in both data tables; odd rows are white, so row 0 is gray
     * and row 1 is white.
     */
    private static final Color LIGHT_GRAY_COLOR = new Color(234, 234, 234);
    /**
     * Parses the text that the header query yields for date columns (TO_CHAR with 'YYYY-MM-DD')
     * before the renderers reformat it.
     */
    private static final SimpleDateFormat YYYYMMDD = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * A field's DG_W is multiplied by this to get a preferred column width in pixels, so DG_W 8
     * gives 160 px and the default 5 gives 100 px.
     */
    private static final int WIDTH_RATIO = 20;
    /**
     * The component types, lists of values and constants of the form shown.
     */
    private final FormContext formContext;

    /**
     * Creates new form FORM
     */
    public FORM() {
        // Arguments are title, resizable, closable, maximizable and iconifiable; initComponents
        // later sets maximizable to true and the title to "FORM", and postInit sets the
        // application title.
        super(EMPTY, true, true, false, true);
        // Runs first because postInit reads the charset, user ID and app code stored here when it
        // sets the title and applies UI properties.
        preInit();
        // All widgets are created here, so every use of the criteria tables, buttons and scroll
        // panes below must come after this call.
        initComponents();
        // Each window keeps its own context; its cell renderers, criteria tables and
        // buildEnquiryCriteria read it.
        formContext = new FormContext();
        // The model holds no data of its own; each call goes to the getMas methods, which read
        // masDataArray at that moment, so replacing the array and firing events is enough to show
        // new rows.
        masTableModel = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                return getMasRowCount();
            }

            @Override
            public int getColumnCount() {
                return getMasColumnCount();
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                return getMasValueAt(rowIndex, columnIndex);
            }

            @Override
            public String getColumnName(int column) {
                return getMasColumnName(column);
            }
        };
        masSelectionModel = new DefaultListSelectionModel();
        // Only one header row can be selected, which lets refreshItem take the minimum selection
        // index as the chosen row.
        masSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Every selection event reloads the lines; an emptied selection clears them.
        listSelectionListener = new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                refreshItem();
            }
        };
        masSelectionModel.addListSelectionListener(listSelectionListener);
        // Reads itemDataArray through the getItem methods in the same way as the header model.
        itemTableModel = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                return getItemRowCount();
            }

            @Override
            public int getColumnCount() {
                return getItemColumnCount();
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                return getItemValueAt(rowIndex, columnIndex);
            }

            @Override
            public String getColumnName(int column) {
                return getItemColumnName(column);
            }
        };
        // The line table is single-selection too, but nothing listens to it.
        itemSelectionModel = new DefaultListSelectionModel();
        itemSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Both criteria models report the longer list's size, so the two tables always have the
        // same number of rows; this keeps them aligned while they share one vertical scroll bar.
        // With five columns the left list has three items and the right two, so both show three
        // rows and the right's last row is empty and read-only.
        criteriaItemsTableModel1 = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                return Math.max(criteriaItems1.size(), criteriaItems2.size());
            }

            @Override
            public int getColumnCount() {
                return COLUMN_COUNT;
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                return getCriteriaItemsTableValueAt(criteriaItems1, rowIndex, columnIndex);
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return isCriteriaItemsTableCellEditable(criteriaItems1, rowIndex, columnIndex);
            }

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                setCriteriaItemsTableValueAt(criteriaItems1, aValue, rowIndex, columnIndex);
            }
        };
        // Mirrors the left model over criteriaItems2; row count uses the same maximum.
        criteriaItemsTableModel2 = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                return Math.max(criteriaItems1.size(), criteriaItems2.size());
            }

            @Override
            public int getColumnCount() {
                return COLUMN_COUNT;
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                return getCriteriaItemsTableValueAt(criteriaItems2, rowIndex, columnIndex);
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return isCriteriaItemsTableCellEditable(criteriaItems2, rowIndex, columnIndex);
            }

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                setCriteriaItemsTableValueAt(criteriaItems2, aValue, rowIndex, columnIndex);
            }
        };
        criteriaItemsTable1.setModel(criteriaItemsTableModel1);
        criteriaItemsTable2.setModel(criteriaItemsTableModel2);
        criteriaItemsTable1.getColumnModel().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        criteriaItemsTable2.getColumnModel().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        criteriaItemsTableSelectionModel1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        criteriaItemsTableSelectionModel2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // One listener instance is registered on both selection models, so it sees the events of
        // either.
        final ExclusiveSelectionListener exclusiveSelectionListener = new ExclusiveSelectionListener(criteriaItemsTableSelectionModel1, criteriaItemsTableSelectionModel2);
        criteriaItemsTableSelectionModel1.addListSelectionListener(exclusiveSelectionListener);
        criteriaItemsTableSelectionModel2.addListSelectionListener(exclusiveSelectionListener);
        // Renderers and editors share this window's formContext, so they see the component types,
        // lists of values and constants that setupForm stores for the current form.
        criteriaItemsTable1.setDefaultRenderer(Object.class, new CriteriaViewRenderer(formContext));
        criteriaItemsTable2.setDefaultRenderer(Object.class, new CriteriaViewRenderer(formContext));
        criteriaItemsTable1.setDefaultEditor(Object.class, new CriteriaViewEditor(formContext));
        criteriaItemsTable2.setDefaultEditor(Object.class, new CriteriaViewEditor(formContext));
        // The left pane's scroll bar takes the right pane's model, so both criteria tables scroll
        // together; the zero sizes below then hide the left bar so only the right one shows.
        criteriaItemsScrollPane1.getVerticalScrollBar().setModel(criteriaItemsScrollPane2.getVerticalScrollBar().getModel());
        final Dimension size = new Dimension();
        criteriaItemsScrollPane1.getVerticalScrollBar().setPreferredSize(size);
        criteriaItemsScrollPane1.getVerticalScrollBar().setMinimumSize(size);
        criteriaItemsScrollPane1.getVerticalScrollBar().setMaximumSize(size);
        criteriaItemsScrollPane1.getVerticalScrollBar().setSize(size);
        // Tables, scroll panes and viewports are made transparent so the criteria rows sit on the
        // query panel's background.
        criteriaItemsTable1.setOpaque(false);
        criteriaItemsTable2.setOpaque(false);
        criteriaItemsScrollPane1.setOpaque(false);
        criteriaItemsScrollPane2.setOpaque(false);
        criteriaItemsScrollPane1.getViewport().setOpaque(false);
        criteriaItemsScrollPane2.getViewport().setOpaque(false);
        criteriaItemsTable1.setShowGrid(false);
        criteriaItemsTable2.setShowGrid(false);
        // No header: each row reads as name, keyword and value without column titles.
        criteriaItemsTable1.setTableHeader(null);
        criteriaItemsTable2.setTableHeader(null);
        criteriaItemsTable1.setRowHeight(UISetting.getTableRowHeightBigValue());
        criteriaItemsTable2.setRowHeight(UISetting.getTableRowHeightBigValue());
        criteriaItemsTable1.setIntercellSpacing(INTERCELL_SPACE);
        criteriaItemsTable2.setIntercellSpacing(INTERCELL_SPACE);
        criteriaItemsTable1.setCellSelectionEnabled(true);
        criteriaItemsTable2.setCellSelectionEnabled(true);
        criteriaItemsTable1.setAutoCreateRowSorter(false);
        criteriaItemsTable2.setAutoCreateRowSorter(false);
        // Must follow setModel above, because only then do the three columns that the width calls
        // fetch by index exist.
        adjustColumnWidths(true);
        // An SQLException from doQuery is only logged; masDataArray is replaced only after all
        // rows are read, so the table keeps the previous rows.
        queryAction = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    doQuery();
                } catch (SQLException ex) {
                    Logger.getLogger(FORM.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        };
        // The icon is loaded from the classpath; with no resource at this path getResource returns
        // null and the ImageIcon constructor fails, so the frame is not built.
        queryAction.putValue(Action.LARGE_ICON_KEY, new ImageIcon(getClass().getResource("/com/solrolin/app/form/resources/query.gif")));
        selectFormIdAction = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                doSelectFormId();
            }
        };
        selectFormIdAction.putValue(Action.LARGE_ICON_KEY, new ImageIcon(getClass().getResource("/com/solrolin/app/form/resources/find16_2.png")));
        // The actions carry an icon but no name, so both buttons show only their icons.
        queryButton.setAction(queryAction);
        formIdLovButton.setAction(selectFormIdAction);
        // Runs last because buildMasTable and buildItemTable install the models and selection
        // models created above.
        postInit();
    }

    private void preInit() {
        applicationHomeVariable.setHomeCharset(EpbSharedObjects.getCharset());
        applicationHomeVariable.setHomeUserId(EpbSharedObjects.getUserId());
        applicationHomeVariable.setHomeAppCode(getAppCode());
    }

    /**
     * Any Throwable is logged and construction goes on, so a failure here can leave the tables
     * without their models or the form ID field without its listener while the frame still opens.
     */
    private void postInit() {
        try {
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            buildMasTable();
            buildItemTable();
            EpbApplicationUtility.customizeSplitPane(splitPane);
            // Each edit of the field rebuilds the form, so typing "AB" looks up "A" and then "AB".
            // setText on a non-empty field fires a removal and then an insertion; the removal sees
            // an empty text and buildForm returns at once.
            formIdTextField.getDocument().addDocumentListener(new DocumentListener() {

                @Override
                public void insertUpdate(DocumentEvent e) {
                    buildForm();
                }

                @Override
                public void removeUpdate(DocumentEvent e) {
                    buildForm();
                }

                @Override
                public void changedUpdate(DocumentEvent e) {
                    buildForm();
                }
            });
        } catch (final Throwable ex) {
            LOG.error(ex);
        }
    }

    /**
     * An empty ID or one not in FORM_META returns early, leaving the previous form's criteria,
     * rows and SQL in place.
     */
    private void buildForm() {
        final String formId = formIdTextField.getText();
        if (formId == null || formId.length() == 0) {
            return;
        }
        // The form ID is checked through LocalPersistence, while setupForm pulls the field
        // metadata through EPBRemoteFunctionCall.
        List<Object> entities = LocalPersistence.getResultList(FormMeta.class, "SELECT * FROM FORM_META WHERE FORM_ID = ?", new Object[]{formId});
        if (entities == null || entities.isEmpty()) {
            return;
        }
        //setup the form_field_meta_constant, main table
        prepareData();
        // setup the search
        buildEnquiryCriteria();
    }

    /**
     * Does nothing until setupForm has filled masTableColumnNames, which is null before a form is
     * chosen and empty when the form has no selected header fields.
     */
    private void doQuery() throws SQLException {
        if (masTableColumnNames == null || masTableColumnNames.length == 0) {
            return;
        }
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<>();
        for (int i = 0; i < criteriaItems1.size(); i++) {
            System.out.println(criteriaItems1.get(i).getFieldName() + criteriaItems1.get(i).getKeyWord() + criteriaItems1.get(i).getValue());
            // Only criteria that have a value become conditions, and those whose keyword (IS NULL,
            // IS NOT NULL) needs none. A row with another keyword but no value does not filter.
            if (criteriaItems1.get(i).getValue() != null || criteriaItems1.get(i).getKeyWord().endsWith("NULL ")) {
                mandatoryCriteriaItems.add(criteriaItems1.get(i));
            }
        }
        for (int i = 0; i < criteriaItems2.size(); i++) {
            System.out.println(criteriaItems2.get(i).getFieldName() + criteriaItems2.get(i).getKeyWord() + criteriaItems2.get(i).getValue());
            if (criteriaItems2.get(i).getValue() != null || criteriaItems2.get(i).getKeyWord().endsWith("NULL ")) {
                mandatoryCriteriaItems.add(criteriaItems2.get(i));
            }
        }
        String mandatoryClause = null;
        final List<Object> feedBackParameters = new ArrayList<>();
        if (mandatoryCriteriaItems != null && !mandatoryCriteriaItems.isEmpty()) {
            // feedBackParameters starts empty and is then passed as the bind parameters of the
            // query, so it must hold one value for each placeholder in the returned clause.
            mandatoryClause = SQLUtility.toClauseWithAnds(mandatoryCriteriaItems.toArray(new CriteriaItem[0]), feedBackParameters);
            mandatoryCriteriaItems.clear();
        }
        // masSql is already wrapped as SELECT * FROM (...), so the appended WHERE filters the
        // derived columns by their aliases, including those taken only from FORMMAS_EXT.
        final String querySql = (mandatoryClause == null || mandatoryClause.isEmpty()) ? masSql : masSql + " WHERE " + mandatoryClause;
        System.out.println("query sql:" + querySql);
        // The call may return several row sets; their rows are appended in order into one list.
        final List<RowSet> rowSets = EPBRemoteFunctionCall.pullRowSet(querySql, feedBackParameters.toArray());
        final int colSize = masTableColumnNames.length;
        int rowIndex = 0;
        final List<Object[]> list = new ArrayList<>();
        for (RowSet rowSet : rowSets) {
            while (rowSet.next()) {
                final Object[] lineArray = new Object[colSize];
                for (int colIndex = 0; colIndex < colSize; colIndex++) {
                    // Each value is read by column label, so the array's column i always matches
                    // masTableColumnNames[i] and the header name at the same index.
                    lineArray[colIndex] = rowSet.getObject(masTableColumnNames[colIndex]);
                }
                list.add(lineArray);
                // Row positions map to REC_KEY values for refreshItem; this holds because the
                // header table has no row sorter, so view and model rows match. Keys are
                // overwritten by position on each query.
                indexToKeyMapping.put(rowIndex, rowSet.getObject("REC_KEY"));
                rowIndex++;
            }
        }
        masDataArray = new Object[list.size()][colSize];
        for (int i = 0; i < list.size(); i++) {
            masDataArray[i] = list.get(i);
        }
        list.clear();
        // The structure event makes the table rebuild its columns from getMasColumnCount, which
        // dropped any widths; the widths are set afterwards for that reason. With no rows the
        // count is 0, so the table shows no columns at all.
        masTableModel.fireTableStructureChanged();
        masTableModel.fireTableDataChanged();
        int dgW;
        // Each preferred width is DG_W times WIDTH_RATIO; every header column has a width entry
        // from setupForm, so unboxing the value does not meet a missing key.
        for (int index = 0, columnCount = (masDataArray == null ? 0 : (masDataArray.length == 0 ? 0 : masDataArray[0].length)); index < columnCount; index++) {
            final String columnName = masColToColumnNameMapping.get(index);
            dgW = masColToWidthMapping.get(columnName);
            final TableColumn tableColumn = formmasTable.getColumnModel().getColumn(index);
            tableColumn.setPreferredWidth(dgW * WIDTH_RATIO);
        }
    }

    /**
     * Starts a new form: both criteria lists and both data arrays are emptied, then every header
     * column becomes one criteria row with "=" as its keyword.
     */
    private void buildEnquiryCriteria() {
        criteriaItems1.clear();
        criteriaItems2.clear();
        masDataArray = new Object[0][0];
        itemDataArray = new Object[0][0];
        for (int index = 0; index < masTableColumnNames.length; index++) {
            final String columnName = masColToColumnNameMapping.get(index);
            if (columnName == null || columnName.length() == 0) {
                continue;
            }
            // The criterion's type follows the component type: date fields compare as Date, number
            // fields as BigDecimal, all others as String. Its field name is the column name
            // converted by StyleConvertor.
            final CriteriaItem cti = new CriteriaItem(StyleConvertor.toJavaStyle(columnName),
                    FormConstants.COMPONET_DATE.equals(formContext.colToComponettypeMapping.get(columnName)) ? Date.class : (FormConstants.COMPONET_NUMBER.equals(formContext.colToComponettypeMapping.get(columnName)) ? BigDecimal.class : String.class));
            cti.setDisplayName(masTableColToNameMapping.get(columnName));
            cti.setKeyWord("=");
            // Columns alternate between the two tables; with columns A to E, the left table gets
            // A, C and E and the right gets B and D.
            if (index % 2 == 0) {
                criteriaItems1.add(cti);
            } else {
                criteriaItems2.add(cti);
            }
        }
        criteriaItemsTableModel1.fireTableDataChanged();
        criteriaItemsTableModel2.fireTableDataChanged();
        // masDataArray was emptied above, so these events leave the header table with no columns
        // until the next query.
        masTableModel.fireTableStructureChanged();
        masTableModel.fireTableDataChanged();
    }

    private void adjustColumnWidths(boolean isKeywordVisible) {
        // The display-name column is fixed at COLUMN_DISPLAY_NAME_WIDTH (90 px) and the keyword column
        // at 60 px. AUTO_RESIZE_LAST_COLUMN leaves the remaining width to the value column.
        int maxCellWidth = COLUMN_DISPLAY_NAME_WIDTH;
        criteriaItemsTable1.getColumnModel().getColumn(COLUMN_DISPLAY_NAME).setMinWidth(maxCellWidth);
        criteriaItemsTable1.getColumnModel().getColumn(COLUMN_DISPLAY_NAME).setMaxWidth(maxCellWidth);
        criteriaItemsTable1.getColumnModel().getColumn(COLUMN_DISPLAY_NAME).setPreferredWidth(maxCellWidth);
        criteriaItemsTable2.getColumnModel().getColumn(COLUMN_DISPLAY_NAME).setMinWidth(maxCellWidth);
        criteriaItemsTable2.getColumnModel().getColumn(COLUMN_DISPLAY_NAME).setMaxWidth(maxCellWidth);
        criteriaItemsTable2.getColumnModel().getColumn(COLUMN_DISPLAY_NAME).setPreferredWidth(maxCellWidth);
        // The keyword column is fixed at this width in both tables.
        maxCellWidth = 60;
        criteriaItemsTable1.getColumnModel().getColumn(COLUMN_KEY_WORD).setMinWidth(maxCellWidth);
        criteriaItemsTable1.getColumnModel().getColumn(COLUMN_KEY_WORD).setMaxWidth(maxCellWidth);
        criteriaItemsTable1.getColumnModel().getColumn(COLUMN_KEY_WORD).setPreferredWidth(maxCellWidth);
        criteriaItemsTable2.getColumnModel().getColumn(COLUMN_KEY_WORD).setMinWidth(maxCellWidth);
        criteriaItemsTable2.getColumnModel().getColumn(COLUMN_KEY_WORD).setMaxWidth(maxCellWidth);
        criteriaItemsTable2.getColumnModel().getColumn(COLUMN_KEY_WORD).setPreferredWidth(maxCellWidth);
    }

    /**
     * Opens the form ID list of values, filtered by the current text and with the current ID
     * preselected when one is typed.
     */
    private void doSelectFormId() {
        final String formId = formIdTextField.getText();
        final ApplicationHome applicationHome = new ApplicationHome(getAppCode(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        List<String> formIds = new ArrayList<>();
        if (formId != null && formId.length() != 0) {
            formIds.add(formId);
        }
        final String initialFilterString = formId;
        final Object[] recoveringSelectionKeys = formIds.toArray();
        final String lovTitle = "Select form ID";
        final ValueContext[] valueContexts = new ValueContext[]{applicationHome};
        final boolean isMultipleSelections = false;
        // A single selection is asked for; valueContexts carries the app code, charset, location,
        // organisation and user of this session.
        final Object[] selections = LOVViewBuilder.showLOVDialog(lovTitle, LOVBeanMarks.FORMSETUPALL(), valueContexts, isMultipleSelections, initialFilterString, recoveringSelectionKeys, false, null);
        // A null or empty result clears the field; that only fires a removal, so buildForm returns
        // early and the previous form stays loaded.
        if (selections == null) {
            formIdTextField.setText(EMPTY);
        } else {
            // Setting the text triggers buildForm through the document listener, which loads the
            // chosen form.
            formIdTextField.setText(selections.length > 0 ? selections[0].toString() : EMPTY);
        }
    }

    /**
     * Any Throwable from setupForm is logged here, and buildForm then still calls
     * buildEnquiryCriteria with whatever state setupForm had reached before failing.
     */
    private void prepareData() {
        try {
            final String formId = formIdTextField.getText();
            if (formId == null || formId.length() == 0) {
                return;
            }
            setupForm(formId);
        } catch (Throwable thrl) {
            LOG.error("error prepareData", thrl);
        }
    }

    /**
     * The selected row index is used as the key into indexToKeyMapping; the key fills the only
     * placeholder of itemSql, B.MAS_REC_KEY = ?.
     */
    private void refreshItem() {
        try {
            if (!masSelectionModel.isSelectionEmpty()) {
                final int selectionIndex = masSelectionModel.getMinSelectionIndex();
                final Object recKey = indexToKeyMapping.get(selectionIndex);
                // null or 0-length column names, do not execute the query
                if (itemTableColumnNames == null || itemTableColumnNames.length == 0) {
                    return;
                }
                final List<RowSet> rowSets = EPBRemoteFunctionCall.pullRowSet(itemSql, new Object[]{recKey});
                final int colSize = itemTableColumnNames.length;
                itemDataArray = new Object[0][0];
                int rowIndex = 0;
                final List<Object[]> list = new ArrayList<>();
                for (RowSet rowSet : rowSets) {
                    while (rowSet.next()) {
                        final Object[] lineArray = new Object[colSize];
                        for (int colIndex = 0; colIndex < colSize; colIndex++) {
                            lineArray[colIndex] = rowSet.getObject(itemTableColumnNames[colIndex]);
                        }
                        list.add(lineArray);
                        rowIndex++;
                    }
                }
                itemDataArray = new Object[list.size()][colSize];
                for (int i = 0; i < list.size(); i++) {
                    itemDataArray[i] = list.get(i);
                }
                list.clear();
            } else {
                itemDataArray = new Object[0][0];
            }
            // As in doQuery, the structure event rebuilds the columns, and widths from
            // itemColToWidthMapping are set after it; zero rows give zero columns.
            itemTableModel.fireTableStructureChanged();
            itemTableModel.fireTableDataChanged();
            int dgW;
            for (int index = 0, columnCount = (itemDataArray == null ? 0 : (itemDataArray.length == 0 ? 0 : itemDataArray[0].length)); index < columnCount; index++) {
                final String columnName = itemColToColumnNameMapping.get(index);
                dgW = itemColToWidthMapping.get(columnName);
                final TableColumn tableColumn = formlineTable.getColumnModel().getColumn(index);
                tableColumn.setPreferredWidth(dgW * WIDTH_RATIO);
            }
        } catch (Throwable thrl) {
            LOG.error("error refreshItem", thrl);
        }
    }

    /**
     * Installs the data-backed model in place of the empty one from initComponents. Without a
     * sorter, view rows equal model rows, which doQuery's row-to-key mapping needs. Auto-resize is
     * off so DG_W widths hold and wide tables scroll sideways.
     */
    private void buildMasTable() {
        formmasTable.setModel(masTableModel);
        formmasTable.setSelectionModel(masSelectionModel);
        formmasTable.setDefaultRenderer(Object.class, new MasTableCellRenderer());
        formmasTable.setAutoCreateRowSorter(false);
        formmasTable.setRowSorter(null);
        formmasTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Row height follows the screen height; on a 1080 px tall screen rows are 36 px.
        final int rowHgt = (Toolkit.getDefaultToolkit().getScreenSize().height / 30);
        formmasTable.setRowHeight(rowHgt);
        formmasTable.setFillsViewportHeight(true);
        formmasTable.getTableHeader().setReorderingAllowed(false);
    }

    /**
     * Same setup as the header table, for the line rows.
     */
    private void buildItemTable() {
        formlineTable.setModel(itemTableModel);
        formlineTable.setSelectionModel(itemSelectionModel);
        formlineTable.setDefaultRenderer(Object.class, new ItemTableCellRenderer());
        formlineTable.setAutoCreateRowSorter(false);
        formlineTable.setRowSorter(null);
        formlineTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        final int rowHgt = (Toolkit.getDefaultToolkit().getScreenSize().height / 30);
        formlineTable.setRowHeight(rowHgt);
        formlineTable.setFillsViewportHeight(true);
        formlineTable.getTableHeader().setReorderingAllowed(false);
    }

    /**
     * Header fields are those with no LINE_ID, selected and not place holders, minus any column
     * name also used by a selected line field; ordering by DG_Y then DG_X sets the left-to-right
     * column order.
     */
    private void setupForm(String formId) {
        List<Object> entities = EPBRemoteFunctionCall.pullEntities("SELECT * FROM FORM_FIELD_META WHERE FORM_ID = ? AND (LINE_ID IS NULL OR LINE_ID = '') AND SELECTED = 'Y' and place_holder = 'N' AND COLUMN_NAME NOT IN (SELECT COLUMN_NAME FROM FORM_FIELD_META WHERE FORM_ID = ? AND LINE_ID IS NOT NULL AND LENGTH(LINE_ID) > 0 AND SELECTED = 'Y') ORDER BY DG_Y, DG_X ASC", new Object[]{formId, formId}, FormFieldMeta.class);
        masTableColumnNames = new String[entities.size()];
        masTableColToNameMapping.clear();
        // Every mapping is reset before refilling, so nothing from the previous form stays behind.
        formContext.formContextInit();
        masColToColumnNameMapping.clear();
        itemColToColumnNameMapping.clear();
        masColToConstantMapping.clear();
        itemColToConstantMapping.clear();
        masColToWidthMapping.clear();
        itemColToWidthMapping.clear();
        String columnName;
        String label;
        int index = 0;
        // REC_KEY must be selected because doQuery reads it for each row to map the row to its
        // lines.
        masSql = "SELECT REC_KEY,FORM_ID";
        for (Object entity : entities) {
            label = ((FormFieldMeta) entity).getFieldLabel();
            // Header column names are upper-cased, and all header maps and formContext entries use
            // that form.
            columnName = ((FormFieldMeta) entity).getColumnName().toUpperCase();
            System.out.println(columnName + "," + ((FormFieldMeta) entity).getComponentType());
            // Line columns later go into the same map under their names as stored, so a line
            // column can replace a header entry with the same name.
            formContext.colToComponettypeMapping.put(columnName, ((FormFieldMeta) entity).getComponentType());

            masColToColumnNameMapping.put(index, columnName);
            masTableColumnNames[index++] = columnName;
            // A field without a label shows its column name as the header.
            masTableColToNameMapping.put(columnName, (label == null || label.length() == 0) ? columnName : label);
            // a field without DG_W gets the width of 5 units
            masColToWidthMapping.put(columnName, Objects.requireNonNullElse(((FormFieldMeta) entity).getDgW(), 5));
            // get lov id if the column is lov component type
            if (FormConstants.COMPONET_LOV.equals(((FormFieldMeta) entity).getComponentType())) {
                // A list-of-values field with no LOV ID gets no entry in colToLovMapping.
                if (((FormFieldMeta) entity).getLovId() != null && ((FormFieldMeta) entity).getLovId().length() != 0) {
                    formContext.colToLovMapping.put(columnName, (((FormFieldMeta) entity).getLovId()));
                }
            }
            // columns not listed here only live in FORMMAS_EXT
            if (!("DOC_ID".equals(columnName)
                    || "DOC_DATE".equals(columnName)
                    || "STATUS_FLG".equals(columnName)
                    || "EMP_ID".equals(columnName)
                    || "DEPT_ID".equals(columnName)
                    || "ORG_ID".equals(columnName)
                    || "LOC_ID".equals(columnName)
                    || "USER_ID".equals(columnName)
                    || "ZONE_ID".equals(columnName)
                    || "REF_LOC_ID".equals(columnName)
                    || "REF1".equals(columnName)
                    || "REF2".equals(columnName)
                    || "REF3".equals(columnName)
                    || "REF4".equals(columnName)
                    || "REMARK".equals(columnName)
                    || "APPROVAL_DESC".equals(columnName)
                    || "REF_FORM_ID".equals(columnName)
                    || "REF_FORM_DOC_ID".equals(columnName)
                    || "OPERATOR_USER_ID".equals(columnName)
                    || "FORM_WF_TYPE1".equals(columnName)
                    || "FORM_WF_TYPE2".equals(columnName)
                    || "WF_ID".equals(columnName)
                    || "FORM_WF_TYPE3".equals(columnName)
                    || "EPB_KE".equals(columnName))) {
                // For these columns the value is a scalar subquery on FORMMAS_EXT, matched on the
                // header's REC_KEY and the upper-cased column name, and aliased to the column
                // name. Each step puts a newline in front of the whole text, which the SQL
                // ignores.
                masSql = "\n" + masSql + "," + "(SELECT COLUMN_VALUE FROM FORMMAS_EXT WHERE MAS_REC_KEY = FORMMAS.REC_KEY AND UPPER(COLUMN_NAME) = '" + columnName + "') " + columnName;
            } else if (FormConstants.COMPONET_DATE.equals(((FormFieldMeta) entity).getComponentType())) {
                // Listed date columns prefer the FORMMAS_EXT value and fall back to the FORMMAS
                // column formatted as 'YYYY-MM-DD', the text that YYYYMMDD in the renderers
                // parses.
                masSql = "\n" + masSql + "," + "NVL(" + "(SELECT COLUMN_VALUE FROM FORMMAS_EXT WHERE MAS_REC_KEY = FORMMAS.REC_KEY AND UPPER(COLUMN_NAME) = '" + columnName + "'), TO_CHAR(FORMMAS." + columnName + ", 'YYYY-MM-DD')) " + columnName;
            } else {
                // Other listed columns prefer the FORMMAS_EXT value and fall back to the FORMMAS
                // column; for REMARK this adds NVL((SELECT ... 'REMARK'), FORMMAS.REMARK) REMARK.
                masSql = "\n" + masSql + "," + "NVL(" + "(SELECT COLUMN_VALUE FROM FORMMAS_EXT WHERE MAS_REC_KEY = FORMMAS.REC_KEY AND UPPER(COLUMN_NAME) = '" + columnName + "'), FORMMAS." + columnName + ") " + columnName;
            }
        }
        // escape quotes for use inside an SQL string literal
        final String quotedFormId = formId.replace("'", "''");
        // The form ID goes into the SQL as a quoted literal, so only rows of this form are read.
        masSql += " FROM FORMMAS WHERE FORM_ID = '" + quotedFormId + "'";
        // Wrapping the select lets doQuery append a WHERE that refers to the column aliases.
        masSql = "SELECT * FROM (" + masSql + ")";
        LOG.debug("masSql:" + masSql);
        // Line fields are those with a LINE_ID, selected, not place holders and with a component
        // type other than 'E', ordered by LINE_NO.
        entities = EPBRemoteFunctionCall.pullEntities("SELECT * FROM FORM_FIELD_META WHERE FORM_ID = ? AND LINE_ID IS NOT NULL AND LENGTH(LINE_ID) > 0 AND SELECTED = 'Y' and place_holder = 'N' AND (COMPONENT_TYPE IS NULL OR COMPONENT_TYPE != 'E') ORDER BY LINE_NO ASC", new Object[]{formId}, FormFieldMeta.class);
        itemTableColumnNames = new String[entities.size()];
        itemTableColToNameMapping.clear();
        index = 0;
        // These three key columns are selected but are not in itemTableColumnNames, so they are
        // never shown.
        itemSql = "SELECT B.MAIN_REC_KEY,B.MAS_REC_KEY,B.REC_KEY AS LINE_REC_KEY";
        for (Object entity : entities) {
            label = ((FormFieldMeta) entity).getFieldLabel();
            // Unlike header columns, line column names keep their stored case here.
            columnName = ((FormFieldMeta) entity).getColumnName();
            formContext.colToComponettypeMapping.put(columnName, ((FormFieldMeta) entity).getComponentType());
            itemColToColumnNameMapping.put(index, columnName);
            itemTableColumnNames[index++] = columnName;
            itemTableColToNameMapping.put(columnName, (label == null || label.length() == 0) ? columnName : label);
            // a field without DG_W gets the width of 5 units
            itemColToWidthMapping.put(columnName, Objects.requireNonNullElse(((FormFieldMeta) entity).getDgW(), 5));
            // Only these five line columns fall back to the FORMLINE column when FORMLINE_EXT has
            // no value; all others come from FORMLINE_EXT alone, and the name is matched as
            // stored, without UPPER.
            if ("REF1".equals(columnName)
                    || "REF2".equals(columnName)
                    || "REF3".equals(columnName)
                    || "REF4".equals(columnName)
                    || "REMARK".equals(columnName)) {
                itemSql = "\n" + itemSql + "," + "NVL(" + "(SELECT COLUMN_VALUE FROM FORMLINE_EXT WHERE MAS_REC_KEY = B.REC_KEY AND COLUMN_NAME = '" + columnName + "'), B." + columnName + ") " + columnName;
            } else {
                itemSql = "\n" + itemSql + "," + "(SELECT COLUMN_VALUE FROM FORMLINE_EXT WHERE MAS_REC_KEY = B.REC_KEY AND COLUMN_NAME = '" + columnName + "') " + columnName;
            }
        }
        // Joins each line to its header and limits the result to this form and to the one header
        // whose REC_KEY refreshItem binds to the placeholder.
        itemSql = "\n" + itemSql + " FROM FORMMAS A,FORMLINE B WHERE B.MAS_REC_KEY = A.REC_KEY AND A.FORM_ID = '" + quotedFormId + "' AND B.MAS_REC_KEY = ?";
        LOG.debug("itemSql:" + itemSql);
        // Ordering by LINE_ID, COLUMN_NAME and LINE_NO, together with the LinkedHashMap below,
        // keeps each column's options in LINE_NO order; a repeated value for a column keeps the
        // later label.
        entities = EPBRemoteFunctionCall.pullEntities("SELECT * FROM FORM_FIELD_META_CONSTANT WHERE FORM_ID = ? ORDER BY LINE_ID, COLUMN_NAME, LINE_NO ASC", new Object[]{formId}, FormFieldMetaConstant.class);
        FormFieldMetaConstant constant;
        String constantsColumnName;
        for (Object entity : entities) {
            constant = (FormFieldMetaConstant) entity;
            constantsColumnName = constant.getColumnName().toUpperCase();
            // Constants without a LINE_ID belong to header columns and go both to the renderer map
            // and to formContext; those with one go only to the line renderer map.
            if (constant.getLineId() == null || constant.getLineId().length() == 0) {
                masColToConstantMapping.put(constantsColumnName + TOKEN + constant.getConstantValue(), constant.getConstantLabel());
                //constants mapping
                if (formContext.colToConstantsMapping.containsKey(constantsColumnName)) {
                    formContext.colToConstantsMapping.get(constantsColumnName).put(constant.getConstantValue(), constant.getConstantLabel());
                } else {
                    // The first constant of a column creates its ordered map of value to label.
                    formContext.colToConstantsMapping.put(constantsColumnName, new LinkedHashMap<String, String>());
                    formContext.colToConstantsMapping.get(constantsColumnName).put(constant.getConstantValue(), constant.getConstantLabel());

                }
            } else {
                // Keys are upper-cased, which is why ItemTableCellRenderer upper-cases the line
                // column name before looking up.
                itemColToConstantMapping.put(constantsColumnName + TOKEN + constant.getConstantValue(), constant.getConstantLabel());
            }
        }
    }

    private void doExit() {
        try {
            // The frame's close operation is DO_NOTHING_ON_CLOSE, so this call from the closing
            // event is what actually removes the window.
            dispose();
        } catch (Throwable throwable) {
            LOG.error(throwable);
        }
    }
    /**
     * Rows loaded by doQuery; null before the first load, which the getMas methods report as zero
     * rows and columns.
     */
    private Object[][] masDataArray;
    /**
     * Null until setupForm runs; doQuery checks it before building a query.
     */
    private String[] masTableColumnNames = null;
    /**
     * Built by setupForm and extended with a WHERE clause in doQuery for each run.
     */
    private String masSql;
    /**
     * Maps an upper-cased column name to its header label.
     */
    private final Map<String, String> masTableColToNameMapping = new HashMap<>();
    /**
     * Maps a table column index to its column name; the renderer and the width loops use it to
     * find the component type and width.
     */
    private final Map<Integer, String> masColToColumnNameMapping = new HashMap<>();
    private final AbstractTableModel masTableModel;
    private final ListSelectionModel masSelectionModel;
    private final ListSelectionListener listSelectionListener;

    public int getMasRowCount() {
        return masDataArray == null ? 0 : masDataArray.length;
    }

    public int getMasColumnCount() {
        // The column count comes from the first row, so a query with no rows reports no columns
        // even when the form has fields.
        return masDataArray == null ? 0 : (masDataArray.length == 0 ? 0 : masDataArray[0].length);
    }

    /**
     * Indexes past the array give null; a negative index throws inside the try and is logged, also
     * giving null.
     */
    public Object getMasValueAt(int rowModelIndex, int columnModelIndex) {
        try {
            if (masDataArray == null
                    || masDataArray.length <= rowModelIndex
                    || masDataArray[rowModelIndex].length <= columnModelIndex) {
                return null;
            }
            return masDataArray[rowModelIndex][columnModelIndex];
        } catch (Throwable throwable) {
            LOG.error(throwable);
            return null;
        }
    }

    public String getMasColumnName(int column) {
        // The header is the field label when one is mapped, otherwise the column name, and SPACE
        // for indexes past the known names.
        return (masTableColumnNames == null || column >= masTableColumnNames.length) ? SPACE : (masTableColToNameMapping.containsKey(masTableColumnNames[column]) ? masTableColToNameMapping.get(masTableColumnNames[column]) : masTableColumnNames[column]);
    }
    private Object[][] itemDataArray;
    private String[] itemTableColumnNames = null;
    private String itemSql;
    private final Map<String, String> itemTableColToNameMapping = new HashMap<>();
    private final Map<Integer, String> itemColToColumnNameMapping = new HashMap<>();
    private final AbstractTableModel itemTableModel;
    private final ListSelectionModel itemSelectionModel;
    //constants
    private final Map<String, String> masColToConstantMapping = new HashMap<>();
    private final Map<String, String> itemColToConstantMapping = new HashMap<>();
    //width mapping
    private final Map<String, Integer> masColToWidthMapping = new HashMap<>();
    private final Map<String, Integer> itemColToWidthMapping = new HashMap<>();

    public int getItemRowCount() {
        return itemDataArray == null ? 0 : itemDataArray.length;
    }

    public int getItemColumnCount() {
        return itemDataArray == null ? 0 : (itemDataArray.length == 0 ? 0 : itemDataArray[0].length);
    }

    /**
     * Bounds and failures follow the same rules as getMasValueAt.
     */
    public Object getItemValueAt(int rowModelIndex, int columnModelIndex) {
        try {
            if (itemDataArray == null
                    || itemDataArray.length <= rowModelIndex
                    || itemDataArray[rowModelIndex].length <= columnModelIndex) {
                return null;
            }
            return itemDataArray[rowModelIndex][columnModelIndex];
        } catch (Throwable throwable) {
            LOG.error(throwable);
            return null;
        }
    }

    public String getItemColumnName(int column) {
        // Labels come from itemTableColToNameMapping, keyed by the line column name as stored.
        return (itemTableColumnNames == null || column >= itemTableColumnNames.length) ? SPACE : (itemTableColToNameMapping.containsKey(itemTableColumnNames[column]) ? itemTableColToNameMapping.get(itemTableColumnNames[column]) : itemTableColumnNames[column]);
    }
    private final List<CriteriaItem> criteriaItems1 = new ArrayList<>();
    private final List<CriteriaItem> criteriaItems2 = new ArrayList<>();
    private final AbstractTableModel criteriaItemsTableModel1;
    private final AbstractTableModel criteriaItemsTableModel2;
    private final DefaultListSelectionModel criteriaItemsTableSelectionModel1 = new DefaultListSelectionModel();
    private final DefaultListSelectionModel criteriaItemsTableSelectionModel2 = new DefaultListSelectionModel();
    /**
     * The three criteria columns are display name, keyword and value, at the indexes below.
     */
    private final static int COLUMN_COUNT = 3;
    private final static int COLUMN_DISPLAY_NAME = 0;
    private final static int COLUMN_KEY_WORD = 1;
    private final static int COLUMN_VALUE = 2;
    private static final Dimension INTERCELL_SPACE = new Dimension(4, 2);
    private static final int COLUMN_DISPLAY_NAME_WIDTH = 90;

    /**
     * A negative column index returns the CriteriaItem itself; rows past the end of the shorter
     * list give null in every column.
     */
    private Object getCriteriaItemsTableValueAt(List<CriteriaItem> criteriaItems, int rowIndex, int columnIndex) {
        if (rowIndex < 0 || rowIndex >= criteriaItems.size() || criteriaItems.get(rowIndex) == null) {
            return null;
        }
        final CriteriaItem criteriaItem = criteriaItems.get(rowIndex);
        if (columnIndex < 0) {
            return criteriaItem;
        }
        if (columnIndex == COLUMN_DISPLAY_NAME) {
            return criteriaItem.getDisplayName();
        } else if (columnIndex == COLUMN_KEY_WORD) {
            return criteriaItem.getKeyWord();
        } else if (columnIndex == COLUMN_VALUE) {
            return criteriaItem.getValue();
        } else {
            return null;
        }
    }

    /**
     * The name is never editable and the keyword always is. The value is read-only when the
     * keyword is BETWEEN, IN, NOT IN, IS NULL or IS NOT NULL, so with " IN " selected the value
     * cell cannot be edited.
     */
    private boolean isCriteriaItemsTableCellEditable(List<CriteriaItem> criteriaItems, int rowIndex, int columnIndex) {
        if (rowIndex < 0 || rowIndex >= criteriaItems.size() || criteriaItems.get(rowIndex) == null) {
            return false;
        }
        if (columnIndex == COLUMN_DISPLAY_NAME) {
            return false;
        } else if (columnIndex == COLUMN_KEY_WORD) {
            return true;
        } else if (columnIndex == COLUMN_VALUE) {
            final CriteriaItem criteriaItem = criteriaItems.get(rowIndex);
            return " BETWEEN ".equals(criteriaItem.getKeyWord()) || " IN ".equals(criteriaItem.getKeyWord()) || " NOT IN ".equals(criteriaItem.getKeyWord()) || " IS NULL ".equals(criteriaItem.getKeyWord()) || " IS NOT NULL ".equals(criteriaItem.getKeyWord()) ? false : true;
        } else {
            return false;
        }
    }

    /**
     * Writes to missing rows and to the display name column are ignored.
     */
    private void setCriteriaItemsTableValueAt(List<CriteriaItem> criteriaItems, Object aValue, int rowIndex, int columnIndex) {
        if (rowIndex < 0 || rowIndex >= criteriaItems.size() || criteriaItems.get(rowIndex) == null) {
            return;
        }
        // A negative column replaces the whole item, matching the convention of
        // getCriteriaItemsTableValueAt.
        if (columnIndex < 0) {
            criteriaItems.set(rowIndex, (CriteriaItem) aValue);
            // The list is compared by identity to find which table's model to notify.
            final AbstractTableModel tableModel = criteriaItems == criteriaItems1 ? criteriaItemsTableModel1 : criteriaItemsTableModel2;
            tableModel.fireTableRowsUpdated(rowIndex, rowIndex);
        } else if (columnIndex == COLUMN_KEY_WORD) {
            final CriteriaItem criteriaItem = criteriaItems.get(rowIndex);
            criteriaItem.setKeyWord((String) aValue);
            final AbstractTableModel tableModel = criteriaItems == criteriaItems1 ? criteriaItemsTableModel1 : criteriaItemsTableModel2;
            // Only the value cell is repainted, because its editability and display depend on the
            // new keyword.
            tableModel.fireTableCellUpdated(rowIndex, COLUMN_VALUE);
        } else if (columnIndex == COLUMN_VALUE) {
            final CriteriaItem criteriaItem = criteriaItems.get(rowIndex);
            criteriaItem.setValue(aValue);
            final List<CriteriaItem> reformingCriteriaItems = new ArrayList<>();
            reformingCriteriaItems.addAll(criteriaItems1);
            reformingCriteriaItems.addAll(criteriaItems2);
            reformingCriteriaItems.clear();
            // Both tables are refreshed after a value change.
            criteriaItemsTableModel1.fireTableDataChanged();
            criteriaItemsTableModel2.fireTableDataChanged();
        }
    }
    /**
     * Written by doQuery and read by refreshItem; the key for a row index is the REC_KEY read with
     * it.
     */
    private final Map<Integer, Object> indexToKeyMapping = new HashMap<>();

    /**
     * Formats header cells by component type from formContext, using the constant labels of
     * masColToConstantMapping; columns with no known type show their raw text.
     */
    private class MasTableCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
            String columnName = masColToColumnNameMapping.get(column);
            final JLabel returningLabel;
            // Selected rows keep the default selection colors; unselected rows alternate white and
            // LIGHT_GRAY_COLOR.
            if (isSelected) {
                returningLabel = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            } else if (row % 2 != 0) {
                returningLabel = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                returningLabel.setBackground(Color.WHITE);
            } else {
                returningLabel = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                returningLabel.setBackground(FORM.LIGHT_GRAY_COLOR);
            }
            returningLabel.setHorizontalAlignment(JLabel.LEADING);
            if (formContext.colToComponettypeMapping.containsKey(columnName)) {
                if (FormConstants.COMPONET_NUMBER.equals(formContext.colToComponettypeMapping.get(columnName))) {
                    returningLabel.setHorizontalAlignment(JLabel.TRAILING);
                    // Numbers are right-aligned and formatted from the value's text through
                    // BigDecimal; a null or empty value shows nothing.
                    returningLabel.setText(value == null ? null : (((value + EMPTY).length() == 0) ? null : Formatting.getDecimalFormatInstance().format(new BigDecimal(value + EMPTY))));
                } else if (FormConstants.COMPONET_CHECKBOX.equals(formContext.colToComponettypeMapping.get(columnName))) {
                    // A value of "Y" checks the box; the one check box of this renderer is
                    // returned for every check box cell, with its background matched to the row.
                    checkBox.setSelected(value == null ? false : "Y".equals(value + EMPTY));
                    if (isSelected || row % 2 != 0) {
                        Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                        Color defaultColor = component.getBackground(); //gets the default color
                        checkBox.setBackground(defaultColor);
                    } else {
                        checkBox.setBackground(FORM.LIGHT_GRAY_COLOR);
                    }
                    return checkBox;
                } else if (FormConstants.COMPONET_SELECT.equals(formContext.colToComponettypeMapping.get(columnName)) || FormConstants.COMPONET_RADIO_BUTTON.equals(formContext.colToComponettypeMapping.get(columnName))) {
                    // Select and radio values show their constant label when one exists for this
                    // column and value, otherwise the raw value.
                    returningLabel.setText(value == null ? null : (((value + EMPTY).length() == 0) ? null : (masColToConstantMapping.containsKey(columnName + TOKEN + value) ? masColToConstantMapping.get(columnName + TOKEN + value) : (value + EMPTY))));
                } else if (FormConstants.COMPONET_LOV.equals(formContext.colToComponettypeMapping.get(columnName))) {
                    // List-of-values cells show "value - label" when a constant exists, for
                    // example "A - Active", otherwise the raw value.
                    returningLabel.setText(value == null ? null : (((value + EMPTY).length() == 0) ? null : (masColToConstantMapping.containsKey(columnName + TOKEN + value) ? value + " - " + masColToConstantMapping.get(columnName + TOKEN + value) : (value + EMPTY))));
                } else {
                    if (value != null && (value + EMPTY).length() != 0) {
                        if (FormConstants.COMPONET_DATE.equals(formContext.colToComponettypeMapping.get(columnName))) {
                            try {
                                // The yyyy-MM-dd text is parsed and shown in the date format from
                                // Formatting; on a parse failure the error is logged and the cell
                                // keeps the text set by the superclass call.
                                returningLabel.setText(Formatting.getDateFormatInstance().format(FORM.YYYYMMDD.parse((String) value)));
                            } catch (ParseException ex) {
                                Logger.getLogger(FORM.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } else if (FormConstants.COMPONET_DATE.equals(formContext.colToComponettypeMapping.get(columnName))) {
                            try {
                                returningLabel.setText(Formatting.getTimeFormatInstance().format(FORM.YYYYMMDD.parse((String) value)));
                            } catch (ParseException ex) {
                                Logger.getLogger(FORM.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } else {
                            returningLabel.setText(value == null ? null : value + EMPTY);
                        }
                    } else {
                        returningLabel.setText(null);
                    }
                    returningLabel.setHorizontalAlignment(JLabel.LEADING);
                }
            } else {
                // Columns without a component type show their text, with an empty string for null.
                returningLabel.setText(value == null ? EMPTY : value + EMPTY);
            }
            return returningLabel;
        }
        private final JLabel label = new JLabel();
        /**
         * Reused for every check box cell drawn by this renderer.
         */
        private final JCheckBox checkBox = new JCheckBox();
    }

    /**
     * Formats line cells by the same rules as the header renderer, using itemColToConstantMapping
     * for labels.
     */
    private class ItemTableCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
            String columnName = itemColToColumnNameMapping.get(column);
            final JLabel returningLabel;
            if (isSelected) {
                returningLabel = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            } else if (row % 2 != 0) {
                returningLabel = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                returningLabel.setBackground(Color.WHITE);
            } else {
                returningLabel = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                returningLabel.setBackground(FORM.LIGHT_GRAY_COLOR);
            }
            returningLabel.setHorizontalAlignment(JLabel.LEADING);
            if (formContext.colToComponettypeMapping.containsKey(columnName)) {
                if (FormConstants.COMPONET_NUMBER.equals(formContext.colToComponettypeMapping.get(columnName))) {
                    returningLabel.setHorizontalAlignment(JLabel.TRAILING);
                    returningLabel.setText(value == null ? null : (((value + EMPTY).length() == 0) ? null : Formatting.getDecimalFormatInstance().format(new BigDecimal(value + EMPTY))));
                } else if (FormConstants.COMPONET_CHECKBOX.equals(formContext.colToComponettypeMapping.get(columnName))) {
                    checkBox.setSelected(value == null ? false : "Y".equals(value + EMPTY));
                    if (isSelected || row % 2 != 0) {
                        Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                        Color defaultColor = component.getBackground(); //gets the default color
                        checkBox.setBackground(defaultColor);
                    } else {
                        checkBox.setBackground(FORM.LIGHT_GRAY_COLOR);
                    }
                    return checkBox;
                } else if (FormConstants.COMPONET_SELECT.equals(formContext.colToComponettypeMapping.get(columnName)) || FormConstants.COMPONET_RADIO_BUTTON.equals(formContext.colToComponettypeMapping.get(columnName))) {
                    // The column name is upper-cased here because the line constant keys were
                    // upper-cased in setupForm while line column names were not.
                    returningLabel.setText(value == null ? null : (((value + EMPTY).length() == 0) ? null : (itemColToConstantMapping.containsKey(columnName.toUpperCase() + TOKEN + value) ? itemColToConstantMapping.get(columnName.toUpperCase() + TOKEN + value) : (value + EMPTY))));
                } else if (FormConstants.COMPONET_LOV.equals(formContext.colToComponettypeMapping.get(columnName))) {
                    returningLabel.setText(value == null ? null : (((value + EMPTY).length() == 0) ? null : (itemColToConstantMapping.containsKey(columnName.toUpperCase() + TOKEN + value) ? value + " - " + itemColToConstantMapping.get(columnName.toUpperCase() + TOKEN + value) : (value + EMPTY))));
                } else {
                    if (value != null && (value + EMPTY).length() != 0) {
                        if (FormConstants.COMPONET_DATE.equals(formContext.colToComponettypeMapping.get(columnName))) {
                            try {
                                returningLabel.setText(Formatting.getDateFormatInstance().format(FORM.YYYYMMDD.parse((String) value)));
                            } catch (ParseException ex) {
                                Logger.getLogger(FORM.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } else if (FormConstants.COMPONET_DATE.equals(formContext.colToComponettypeMapping.get(columnName))) {
                            try {
                                returningLabel.setText(Formatting.getTimeFormatInstance().format(FORM.YYYYMMDD.parse((String) value)));
                            } catch (ParseException ex) {
                                Logger.getLogger(FORM.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } else {
                            returningLabel.setText(value == null ? null : value + EMPTY);
                        }
                    } else {
                        returningLabel.setText(null);
                    }
                    returningLabel.setHorizontalAlignment(JLabel.LEADING);
                }
            } else {
                returningLabel.setText(value == null ? EMPTY : value + EMPTY);
            }
            return returningLabel;
        }
        private final JLabel label = new JLabel();
        private final JCheckBox checkBox = new JCheckBox();
    }
    private final Action queryAction;
    private final Action selectFormIdAction;
    private JScrollPane criteriaItemsScrollPane1;
    private JScrollPane criteriaItemsScrollPane2;
    private JTable criteriaItemsTable1;
    private JTable criteriaItemsTable2;
    public JLabel formIdLable;
    public JButton formIdLovButton;
    public JTextField formIdTextField;
    private JPanel formPanel;
    public JPanel formlinePanel;
    public JScrollPane formlineScrollPane;
    public JTable formlineTable;
    public JScrollPane formmasScrollPane;
    public JTable formmasTable;
    private JSeparator jSeparator1;
    public JPanel lowerPanel;
    public JPanel mainPanel;
    public JPanel masPanel;
    public JButton queryButton;
    public JPanel queryPanel;
    public JScrollPane scrollPane;
    public JSplitPane splitInnerPane;
    public JSplitPane splitPane;
    public JTabbedPane tabbedPane;
    // End of variables declaration//GEN-END:variables

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        mainPanel = new JPanel();
        splitPane = new JSplitPane();
        scrollPane = new JScrollPane();
        queryPanel = new JPanel();
        formIdLable = new JLabel();
        formIdTextField = new JTextField();
        formIdLovButton = new JButton();
        queryButton = new JButton();
        jSeparator1 = new JSeparator();
        formPanel = new JPanel();
        criteriaItemsScrollPane1 = new JScrollPane();
        criteriaItemsTable1 = new JTable();
        criteriaItemsScrollPane2 = new JScrollPane();
        criteriaItemsTable2 = new JTable();
        splitInnerPane = new JSplitPane();
        masPanel = new JPanel();
        formmasScrollPane = new JScrollPane();
        formmasTable = new JTable();
        lowerPanel = new JPanel();
        tabbedPane = new JTabbedPane();
        formlinePanel = new JPanel();
        formlineScrollPane = new JScrollPane();
        formlineTable = new JTable();

        setClosable(true);
        // Closing goes through the internal frame listener instead, which calls doExit.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("FORM");
        // Only the opened and closing events are forwarded to handlers.
        addInternalFrameListener(new InternalFrameListener() {
            public void internalFrameActivated(InternalFrameEvent evt) {
            }
            public void internalFrameClosed(InternalFrameEvent evt) {
            }
            public void internalFrameClosing(InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }
            public void internalFrameDeactivated(InternalFrameEvent evt) {
            }
            public void internalFrameDeiconified(InternalFrameEvent evt) {
            }
            public void internalFrameIconified(InternalFrameEvent evt) {
            }
            public void internalFrameOpened(InternalFrameEvent evt) {
                formInternalFrameOpened(evt);
            }
        });

        mainPanel.setPreferredSize(new Dimension(800, 650));

        splitPane.setBorder(null);
        // The top 158 px of the outer split hold the form ID row and the criteria tables.
        splitPane.setDividerLocation(158);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setPreferredSize(new Dimension(800, 550));

        scrollPane.setBorder(null);
        // The query panel never scrolls vertically, so the criteria tables' own shared scroll bar
        // is the only one in that area.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setPreferredSize(new Dimension(790, 113));

        queryPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        queryPanel.setPreferredSize(new Dimension(780, 113));

        formIdLable.setFont(new Font("SansSerif", 1, 13));
        formIdLable.setHorizontalAlignment(SwingConstants.TRAILING);
        formIdLable.setText("Form ID:");
        formIdLable.setMaximumSize(new Dimension(120, 23));
        formIdLable.setMinimumSize(new Dimension(120, 23));
        formIdLable.setName("formIdLable"); // NOI18N
        formIdLable.setPreferredSize(new Dimension(120, 25));

        formIdTextField.setFont(new Font("SansSerif", 0, 13));
        formIdTextField.setName(""); // NOI18N

        formIdLovButton.setFont(new Font("SansSerif", 1, 12));
        formIdLovButton.setToolTipText("");
        formIdLovButton.setMaximumSize(new Dimension(100, 23));
        formIdLovButton.setMinimumSize(new Dimension(100, 23));
        formIdLovButton.setPreferredSize(new Dimension(100, 23));

        queryButton.setFont(new Font("SansSerif", 1, 12));
        queryButton.setToolTipText("");
        queryButton.setMaximumSize(new Dimension(100, 23));
        queryButton.setMinimumSize(new Dimension(100, 23));
        queryButton.setPreferredSize(new Dimension(100, 23));

        formPanel.setOpaque(false);
        formPanel.setPreferredSize(new Dimension(800, 142));

        criteriaItemsScrollPane1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        criteriaItemsScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // The last column, the value, takes all width left after the fixed name and keyword
        // columns.
        criteriaItemsTable1.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        criteriaItemsTable1.setColumnSelectionAllowed(true);
        criteriaItemsTable1.getTableHeader().setReorderingAllowed(false);
        criteriaItemsScrollPane1.setViewportView(criteriaItemsTable1);

        criteriaItemsScrollPane2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        criteriaItemsScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        criteriaItemsTable2.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        criteriaItemsTable2.setColumnSelectionAllowed(true);
        criteriaItemsTable2.getTableHeader().setReorderingAllowed(false);
        criteriaItemsScrollPane2.setViewportView(criteriaItemsTable2);

        org.jdesktop.layout.GroupLayout formPanelLayout = new org.jdesktop.layout.GroupLayout(formPanel);
        formPanel.setLayout(formPanelLayout);
        // The two criteria panes start at 365 px each with an 18 px gap and grow equally with the
        // panel.
        formPanelLayout.setHorizontalGroup(
                formPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(0, 780, Short.MAX_VALUE)
                .add(formPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(formPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(criteriaItemsScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 365, Short.MAX_VALUE)
                .add(18, 18, 18)
                .add(criteriaItemsScrollPane2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 365, Short.MAX_VALUE)
                .addContainerGap()))
                );
        formPanelLayout.setVerticalGroup(
                formPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(0, 121, Short.MAX_VALUE)
                .add(formPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(formPanelLayout.createSequentialGroup()
                .add(0, 0, 0)
                .add(formPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(criteriaItemsScrollPane2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .add(criteriaItemsScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                .add(0, 0, 0)))
                );

        org.jdesktop.layout.GroupLayout queryPanelLayout = new org.jdesktop.layout.GroupLayout(queryPanel);
        queryPanel.setLayout(queryPanelLayout);
        queryPanelLayout.setHorizontalGroup(
                queryPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(queryPanelLayout.createSequentialGroup()
                .add(formIdLable, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 80, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(2, 2, 2)
                .add(formIdTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 100, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(2, 2, 2)
                .add(formIdLovButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(2, 2, 2)
                .add(queryButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(formPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 780, Short.MAX_VALUE)
                .add(2, jSeparator1)
                );
        queryPanelLayout.setVerticalGroup(
                queryPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(queryPanelLayout.createSequentialGroup()
                .add(4, 4, 4)
                .add(queryPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.CENTER)
                .add(formIdLable, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(formIdTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(formIdLovButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(queryButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(2, 2, 2)
                .add(jSeparator1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(0, 0, 0)
                .add(formPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE)
                .add(0, 0, 0))
                );

        scrollPane.setViewportView(queryPanel);

        splitPane.setTopComponent(scrollPane);

        splitInnerPane.setBorder(null);
        // The inner split gives 200 px to the header table above the line details tab.
        splitInnerPane.setDividerLocation(200);
        splitInnerPane.setDividerSize(4);
        splitInnerPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitInnerPane.setPreferredSize(new Dimension(800, 550));

        masPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

        // This empty model is a placeholder; buildMasTable replaces it with masTableModel in
        // postInit.
        formmasTable.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{

                }
        ));
        formmasScrollPane.setViewportView(formmasTable);

        org.jdesktop.layout.GroupLayout masPanelLayout = new org.jdesktop.layout.GroupLayout(masPanel);
        masPanel.setLayout(masPanelLayout);
        masPanelLayout.setHorizontalGroup(
                masPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(0, 780, Short.MAX_VALUE)
                .add(masPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(masPanelLayout.createSequentialGroup()
                .add(0, 0, 0)
                .add(formmasScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 780, Short.MAX_VALUE)
                .add(0, 0, 0)))
                );
        masPanelLayout.setVerticalGroup(
                masPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(0, 196, Short.MAX_VALUE)
                .add(masPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(masPanelLayout.createSequentialGroup()
                .add(0, 0, 0)
                .add(formmasScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 196, Short.MAX_VALUE)
                .add(0, 0, 0)))
                );

        splitInnerPane.setLeftComponent(masPanel);

        lowerPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        lowerPanel.setName("lowerPanel"); // NOI18N
        lowerPanel.setPreferredSize(new Dimension(804, 570));

        tabbedPane.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

        formlinePanel.setPreferredSize(new Dimension(14, 100));

        // Replaced by itemTableModel in buildItemTable.
        formlineTable.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{

                }
        ));
        formlineScrollPane.setViewportView(formlineTable);

        org.jdesktop.layout.GroupLayout formlinePanelLayout = new org.jdesktop.layout.GroupLayout(formlinePanel);
        formlinePanel.setLayout(formlinePanelLayout);
        formlinePanelLayout.setHorizontalGroup(
                formlinePanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(2, formlineScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 771, Short.MAX_VALUE)
                );
        formlinePanelLayout.setVerticalGroup(
                formlinePanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(formlinePanelLayout.createSequentialGroup()
                .add(0, 0, 0)
                .add(formlineScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE)
                .add(0, 0, 0))
                );

        // The single tab holds the line table filled by refreshItem.
        tabbedPane.addTab("Line Details", formlinePanel);

        org.jdesktop.layout.GroupLayout lowerPanelLayout = new org.jdesktop.layout.GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        lowerPanelLayout.setHorizontalGroup(
                lowerPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(tabbedPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 780, Short.MAX_VALUE)
                );
        lowerPanelLayout.setVerticalGroup(
                lowerPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(2, lowerPanelLayout.createSequentialGroup()
                .add(tabbedPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 270, Short.MAX_VALUE)
                .add(0, 0, 0))
                );

        splitInnerPane.setBottomComponent(lowerPanel);

        splitPane.setRightComponent(splitInnerPane);

        org.jdesktop.layout.GroupLayout mainPanelLayout = new org.jdesktop.layout.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
                mainPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(mainPanelLayout.createSequentialGroup()
                .add(0, 0, 0)
                .add(splitPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 784, Short.MAX_VALUE)
                .add(0, 0, 0))
                );
        mainPanelLayout.setVerticalGroup(
                mainPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(mainPanelLayout.createSequentialGroup()
                .add(0, 0, 0)
                .add(splitPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 640, Short.MAX_VALUE)
                .add(0, 0, 0))
                );

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(mainPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 784, Short.MAX_VALUE)
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(mainPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 640, Short.MAX_VALUE)
                );
    }// </editor-fold>//GEN-END:initComponents

    private void formInternalFrameOpened(InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameOpened
    }//GEN-LAST:event_formInternalFrameOpened

    private void empId1LovButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_empId1LovButtonActionPerformed
    }//GEN-LAST:event_empId1LovButtonActionPerformed

    /**
     * Runs on the closing event and disposes the frame through doExit.
     */
    private void formInternalFrameClosing(InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameClosing
        doExit();
    }//GEN-LAST:event_formInternalFrameClosing
}
