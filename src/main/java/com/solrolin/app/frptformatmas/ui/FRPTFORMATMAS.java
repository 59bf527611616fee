/*
 * Lists the financial report formats of the home organisation in a table this screen builds
 * itself, driven through the base master application's hooks. The constructor runs preInit,
 * initComponents and postInit in that order. initComponents lays out the search bar and the table.
 * postInit installs the EpbTableModel, sets its column formats, and adds the view, delete, edit
 * and add buttons. query() fills that model with SQL limited to the home organisation plus the
 * base class's search clause, ordered by format id.
 */
package com.solrolin.app.frptformatmas.ui;

import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbett.entity.Frptformatmas;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * The financial report formats of the home organisation: listed, searched, and viewed, edited,
 * added and deleted in FrptformatmasDetailDialog with their lines.
 */
public class FRPTFORMATMAS extends AbstractMasterEpbApplication {
    /**
     * Created with the instance, before the constructor body, so initComponents and postInit can
     * use them.
     */
    public JTextField searchTextField = new JTextField(20);
    public JButton queryButton = new JButton("Query");
    public EpbTableToolBar frptformatmasEpbTableToolBar = new EpbTableToolBar();
    /**
     * Its model is replaced in postInit, and getEpbTableModel casts that model.
     */
    public JTable frptformatmasTable = new JTable();

    public FRPTFORMATMAS() {
        // Components are laid out before postInit installs the table model and the toolbar
        // buttons.
        preInit();
        initComponents();
        postInit();
    }

    public String getFactualAppCode() {
        return "FRPTFORMATMAS";
    }

    /**
     * No binding group, entity list, JXTable or master file toolbar is given; the screen uses its
     * own JTable and EpbTableToolBar.
     */
    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    public Class getFactualEntityClass() {
        return Frptformatmas.class;
    }

    public List getFactualEntityInstanceList() {
        return null;
    }

    public JXTable getFactualTable() {
        return null;
    }

    public MasterFileToolBar getFactualMasterFileToolBar() {
        return null;
    }

    public Class getFactualDetailEpbApplicationClass() {
        return FrptformatmasDetailDialog.class;
    }

    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    /**
     * Paired by position with the values below, so orgId carries the home organisation id.
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[]{"orgId"};
    }

    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    protected String[] getFactualOrderByClauseColumnNames() {
        return new String[]{"frptformatId"};
    }

    /**
     * One ordering per column name: frptformatId ascending.
     */
    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new Ordering[]{Ordering.ASC};
    }

    /**
     * The default filter is orgId equal to the home organisation, the same limit that query()
     * applies.
     */
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        return new String[]{"orgId"};
    }

    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    /**
     * Valid once postInit has installed the EpbTableModel.
     */
    protected EpbTableModel getEpbTableModel() {
        return (EpbTableModel) frptformatmasTable.getModel();
    }

    protected String getSearchText() {
        return searchTextField.getText();
    }

    @Override
    public void postInit() {
        // This must come first, because every following call reaches the model through
        // getEpbTableModel.
        EpbTableModel.intrudeTableWithOfflineDataModel(frptformatmasTable);
        frptformatmasEpbTableToolBar.registerEpbTableModel(getEpbTableModel());
        // Convertors are keyed by database column name: the two timestamps show as date and time,
        // and REC_KEY as a line number.
        getEpbTableModel().registerRenderingConvertor("CREATE_DATE", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime));
        getEpbTableModel().registerRenderingConvertor("LASTUPDATE", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime));
        getEpbTableModel().registerRenderingConvertor("REC_KEY", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber));
        JButton viewButton = EpbApplicationUtility.getViewMasterButton();
        JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
        JButton editButton = EpbApplicationUtility.getEditMasterButton();
        JButton addButton = EpbApplicationUtility.getAddMasterButton();
        // Buttons appear in this order: view, delete, edit, add.
        frptformatmasEpbTableToolBar.addFunctionButton(viewButton);
        frptformatmasEpbTableToolBar.addFunctionButton(deleteButton);
        frptformatmasEpbTableToolBar.addFunctionButton(editButton);
        frptformatmasEpbTableToolBar.addFunctionButton(addButton);
        // Each button runs the matching inherited action method.
        viewButton.addActionListener(event -> doView());
        deleteButton.addActionListener(event -> doDelete());
        editButton.addActionListener(event -> doEdit());
        addButton.addActionListener(event -> doAdd());
        // The base postInit runs last, after the model and the buttons exist.
        super.postInit();
    }

    public void query() {
        try {
            // Selects the listed columns of FRPTFORMATMAS where ORG_ID equals the home
            // organisation, adds getSearchClause's clause, and orders by FRPTFORMAT_ID. The
            // column, operator, value and flag arrays are matched by position.
            getEpbTableModel().query(EpbApplicationUtility.getAssembledSql("FRPTFORMATMAS",
                    new String[]{"FRPTFORMAT_ID", "NAME", "ORG_ID", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID", "REC_KEY"},
                    new String[]{"ORG_ID"}, new String[]{"="}, new Object[]{applicationHomeVariable.getHomeOrgId()}, new boolean[]{true},
                    getSearchClause(true, true), new String[]{"FRPTFORMAT_ID"}, new boolean[]{true}));
        } catch (Throwable t) {
            // Any failure, errors included, is logged at the global logging level and shown to the
            // user rather than thrown out of the button handler.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private void initComponents() {
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("FRPTFORMATMAS");
        // This is the preferred size that pack() applies.
        setPreferredSize(new Dimension(800, 500));
        JPanel upperPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        upperPanel.add(new JLabel("Search:"));
        upperPanel.add(searchTextField);
        upperPanel.add(queryButton);
        // Pressing Enter in the search box and clicking the Query button both run query().
        searchTextField.addActionListener(event -> query());
        queryButton.addActionListener(event -> query());
        JPanel lowerPanel = new JPanel(new BorderLayout());
        // The toolbar sits above the scrolled table, and both sit below the search bar.
        lowerPanel.add(frptformatmasEpbTableToolBar, BorderLayout.NORTH);
        lowerPanel.add(new JScrollPane(frptformatmasTable), BorderLayout.CENTER);
        getContentPane().add(upperPanel, BorderLayout.NORTH);
        getContentPane().add(lowerPanel, BorderLayout.CENTER);
        pack();
    }
}
