/*
 * Lists ARAPDTL rows of the home organisation in a table with an online data model. The
 * constructor lays out the search field, button and table first, then postInit swaps in the online
 * model, registers formatters and adds View and Edit buttons. Query runs on Enter or the button:
 * it assembles SQL for fixed columns, filtered by ORG_ID and the search clause and sorted by
 * DOC_ID then REC_KEY, and hands it to the table model. The getFactual methods answer the base
 * class with the app code, entity class, detail class and default filter and ordering.
 */
package com.solrolin.app.ardtl.ui;

import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbett.entity.Arapdtl;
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
 * The AR/AP lines of the home organisation, listed from the server; View and Edit open a line in
 * ArdtlDetailDialog, where it is blocked with a reason and saved on the server.
 */
public class ARDTL extends AbstractMasterEpbApplication {
    public JTextField searchTextField = new JTextField(20);
    public JButton queryButton = new JButton("Query");
    public EpbTableToolBar arapdtlEpbTableToolBar = new EpbTableToolBar();
    public JTable arapdtlTable = new JTable();

    /**
     * Order matters: postInit needs the table and toolbar that initComponents places, and it ends
     * by calling the base postInit.
     */
    public ARDTL() {
        preInit();
        initComponents();
        postInit();
    }

    public String getFactualAppCode() {
        return "ARDTL";
    }

    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    public Class getFactualEntityClass() {
        return Arapdtl.class;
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
        return ArdtlDetailDialog.class;
    }

    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    protected String[] getFactualSendOutColumnNames() {
        return new String[0];
    }

    protected Object[] getFactualSendOutColumnValues() {
        return new Object[0];
    }

    /**
     * Paired index by index with the orderings below, so both arrays must stay the same length.
     */
    protected String[] getFactualOrderByClauseColumnNames() {
        return new String[]{"docId", "recKey"};
    }

    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new Ordering[]{Ordering.ASC, Ordering.ASC};
    }

    protected String[] getFactualDefaultWhereClauseColumnNames() {
        return new String[]{"orgId"};
    }

    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        // Same home organisation id that query() filters ORG_ID by.
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    protected EpbTableModel getEpbTableModel() {
        // The cast only holds after postInit has installed the online model; JTable's default
        // model is not an EpbTableModel, so calling this earlier throws ClassCastException.
        return (EpbTableModel) arapdtlTable.getModel();
    }

    protected String getSearchText() {
        return searchTextField.getText();
    }

    @Override
    public void postInit() {
        // Must run before the next lines, which all reach the model through getEpbTableModel.
        EpbTableModel.intrudeTableWithOnlineDataModel(arapdtlTable);
        arapdtlEpbTableToolBar.registerEpbTableModel(getEpbTableModel());
        // Formatters are keyed by upper-case column names, matching the column list query()
        // selects.
        getEpbTableModel().registerRenderingConvertor("AMOUNT", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Amount));
        getEpbTableModel().registerRenderingConvertor("BLOCK_DATE", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime));
        getEpbTableModel().registerRenderingConvertor("REC_KEY", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber));
        JButton viewButton = EpbApplicationUtility.getViewMasterButton();
        JButton editButton = EpbApplicationUtility.getEditMasterButton();
        arapdtlEpbTableToolBar.addFunctionButton(viewButton);
        arapdtlEpbTableToolBar.addFunctionButton(editButton);
        viewButton.addActionListener(event -> doView());
        editButton.addActionListener(event -> doEdit());
        // The base postInit runs last, after the model and buttons are in place.
        super.postInit();
    }

    public void query() {
        try {
            // The ORG_ID filter, its operator, value and flag are passed as parallel one-element
            // arrays, and the two sort columns with a flag each; any Throwable, runtime errors
            // included, is logged at the configured level and shown to the user.
            getEpbTableModel().query(EpbApplicationUtility.getAssembledSql("ARAPDTL",
                    new String[]{"DOC_ID", "CUST_ID", "ITEM_REF", "DESCRIPTION", "AMOUNT", "BLOCK_FLG", "BLOCK_REASON", "BLOCK_USER_ID", "BLOCK_DATE", "REC_KEY"},
                    new String[]{"ORG_ID"}, new String[]{"="}, new Object[]{applicationHomeVariable.getHomeOrgId()}, new boolean[]{true},
                    getSearchClause(true, true), new String[]{"DOC_ID", "REC_KEY"}, new boolean[]{true, true}));
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private void initComponents() {
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("ARDTL");
        setPreferredSize(new Dimension(800, 500));
        JPanel upperPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        upperPanel.add(new JLabel("Search:"));
        upperPanel.add(searchTextField);
        upperPanel.add(queryButton);
        // Enter in the search field and the button both run the same query.
        searchTextField.addActionListener(event -> query());
        queryButton.addActionListener(event -> query());
        JPanel lowerPanel = new JPanel(new BorderLayout());
        lowerPanel.add(arapdtlEpbTableToolBar, BorderLayout.NORTH);
        lowerPanel.add(new JScrollPane(arapdtlTable), BorderLayout.CENTER);
        getContentPane().add(upperPanel, BorderLayout.NORTH);
        getContentPane().add(lowerPanel, BorderLayout.CENTER);
        pack();
    }
}
