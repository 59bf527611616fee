/*
 * Presents a searchable table of MALLEXP records restricted to the home organisation, with toolbar
 * buttons for viewing, deleting, editing and adding records. The constructor runs preInit, then
 * initComponents, which builds the search bar and an empty table, then postInit, which replaces
 * the table's model with an EpbTableModel, registers parameters and column rendering convertors on
 * it, and wires the toolbar buttons. query() builds the SELECT with EpbApplicationUtility, appends
 * the search clause and an ORDER BY SHOP_ID, and hands the SQL to that same model. The getFactual*
 * methods give the base class the app code, entity class, detail dialog class and the default
 * filter, send-out and ordering columns.
 */
package com.solrolin.app.mallexp.ui;

import com.solrolin.app.mallexp.internal.MallexpRenderingConvertor;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbett.entity.Mallexp;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * Most behaviour comes from AbstractMasterEpbApplication; this subclass supplies the
 * MALLEXP-specific pieces through overrides and calls inherited actions such as doView, doAdd,
 * getSearchClause and showAdvancedQueryBuilderDialog.
 */
public class MALLEXP extends AbstractMasterEpbApplication {

    /**
     * Creates new form MALLEXP
     */
    public MALLEXP() {
        // The order matters: postInit reads mallexpTable and mallexpEpbTableToolBar, which stay
        // null until initComponents has created them.
        preInit();
        initComponents();
        postInit();
    }

    @Override
    public String getFactualAppCode() {
        // The same literal is passed as the first argument to getAssembledSqlForPostgres in
        // query().
        return "MALLEXP";
    }
    
    @Override
    public BindingGroup getFactualBindingGroup() {
        // Returns null; the rows reach the screen through mallexpTable's EpbTableModel, which
        // getEpbTableModel exposes.
        return null;
    }
    
    @Override
    public Class getFactualEntityClass() {
        return Mallexp.class;
    }

    @Override
    public List getFactualEntityInstanceList() {
        return null;
    }

    @Override
    public JXTable getFactualTable() {
        // Returns null even though the screen has a table; that table is a plain JTable
        // (mallexpTable), reached through getEpbTableModel instead.
        return null;
    }

    @Override
    public MasterFileToolBar getFactualMasterFileToolBar() {
        return null;
    }

    @Override
    public Class getFactualDetailEpbApplicationClass() {
        // Only the dialog class is returned, not an instance.
        return MallexpDetailDialog.class;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    @Override
    protected String[] getFactualSendOutColumnNames() {
        // The array pairs by index with getFactualSendOutColumnValues: index 0 is "orgId" here and
        // the home org id there, so both arrays must keep the same length and order.
        String[] sendOutColumnNames = new String[1];
        sendOutColumnNames[0] = "orgId";
        return sendOutColumnNames;
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        Object[] sendOutColumnValues = new Object[1];
        // Read from applicationHomeVariable on every call, not cached, so it reflects the home org
        // in effect at that moment.
        sendOutColumnValues[0] = applicationHomeVariable.getHomeOrgId();
        return sendOutColumnValues;
    }

    @Override
    protected String[] getFactualOrderByClauseColumnNames() {
        // Pairs by index with getFactualOrderByClauseColumnOrderings, so mallexpId sorts
        // ascending. The SQL built in query() carries its own ORDER BY SHOP_ID ASC.
        String[] orderByClauseColumnNames = new String[1];
        orderByClauseColumnNames[0] = "mallexpId";
        return orderByClauseColumnNames;
    }

    @Override
    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        // One ordering for the single column named in getFactualOrderByClauseColumnNames; the two
        // arrays must stay the same length.
        Ordering[] orderByClauseColumnOrderings = new Ordering[1];
        orderByClauseColumnOrderings[0] = Ordering.ASC;
        return orderByClauseColumnOrderings;
    }

    @Override
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        // Pairs by index with getFactualDefaultWhereClauseColumnValues. query() also applies its
        // own ORG_ID = home org condition directly in the SQL.
        String[] defaultWhereClauseColumnNames = new String[1];
        defaultWhereClauseColumnNames[0] = "orgId";
        return defaultWhereClauseColumnNames;
    }

    @Override
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        // Like the send-out value, this is read fresh from applicationHomeVariable on each call.
        Object[] defaultWhereClauseColumnValues = new Object[1];
        defaultWhereClauseColumnValues[0] = applicationHomeVariable.getHomeOrgId();
        return defaultWhereClauseColumnValues;
    }

    @Override
    protected EpbTableModel getEpbTableModel() {
        // The cast succeeds only after postInit has run intrudeTableWithOfflineDataModel. Until
        // then the model is the plain DefaultTableModel set in initComponents, and casting it
        // throws ClassCastException.
        return (EpbTableModel) mallexpTable.getModel();
    }

    @Override
    protected String getSearchText() {
        // Returns the field text as typed, untrimmed, or an empty string when nothing has been
        // entered.
        return searchTextField.getText();
    }
    
    @Override
    public void postInit() {
        try {
            // This must run before the cast on the next line, which expects the table's model to
            // be an EpbTableModel by then.
            EpbTableModel.intrudeTableWithOfflineDataModel(mallexpTable);

            EpbTableModel epbTableModel = (EpbTableModel) mallexpTable.getModel();
            // Each parameter value is read from applicationHomeVariable once, here during
            // postInit, under an upper-case key.
            epbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            
            // The toolbar is bound to the same model instance the table now holds, so toolbar
            // actions and the table share one data set.
            mallexpEpbTableToolBar.registerEpbTableModel(epbTableModel);
            
            ((EpbTableModel) mallexpTable.getModel()).registerRenderingConvertor("ORG_NAME", mallexpRenderingConvertor);
            ((EpbTableModel) mallexpTable.getModel()).registerRenderingConvertor("MALLEXP_NAME", mallexpRenderingConvertor);
            ((EpbTableModel) mallexpTable.getModel()).registerRenderingConvertor("SHOP_NAME", mallexpRenderingConvertor);

            // The ORG_NAME, MALLEXP_NAME and SHOP_NAME keys registered above are the aliases
            // query() gives to a second copy of the ORG_ID, MALLEXP_ID and SHOP_ID columns. This
            // lets the shared mallexpRenderingConvertor render those copies while the raw ID
            // columns stay as they are. The keys must match the select-list names exactly.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            // One DateTime convertor instance serves all four date columns, and one LineNumber
            // instance serves REC_KEY and MONTH_FEE.
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            
            ((EpbTableModel) mallexpTable.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);        
            ((EpbTableModel) mallexpTable.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);            
            ((EpbTableModel) mallexpTable.getModel()).registerRenderingConvertor("START_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) mallexpTable.getModel()).registerRenderingConvertor("END_DATE", dateTimeFormattingRenderingConvertor);

            ((EpbTableModel) mallexpTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);        
            ((EpbTableModel) mallexpTable.getModel()).registerRenderingConvertor("MONTH_FEE", lineNumberFormattingRenderingConvertor);         
            
            //quick view buttons
            JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            // Each button comes from EpbApplicationUtility, is added to the table toolbar, and is
            // then wired below to the matching inherited action.
            JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            JButton editButton = EpbApplicationUtility.getEditMasterButton();
            JButton addButton = EpbApplicationUtility.getAddMasterButton();
            
            mallexpEpbTableToolBar.addFunctionButton(viewButton);
            mallexpEpbTableToolBar.addFunctionButton(deleteButton);
            mallexpEpbTableToolBar.addFunctionButton(editButton);
            mallexpEpbTableToolBar.addFunctionButton(addButton);
            
            // The view, delete, edit and add listeners each forward to one inherited action:
            // doView, doDelete, doEdit and doAdd. The listeners pass no event data on.
            viewButton.addActionListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent e) {
                    doView();
                }
            });
            deleteButton.addActionListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent e) {
                    doDelete();
                }
            });
            editButton.addActionListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent e) {
                    doEdit();
                }
            });
            addButton.addActionListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent e) {
                    doAdd();
                }
            });
            
            // must call super method to do basic initialization
            super.postInit();
        } catch (Throwable t) {
            // Any Throwable is caught, Errors included, then logged at the global logging level
            // and shown to the user. Because super.postInit() sits inside the try, a failure at
            // any earlier step skips the base-class initialization too.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    @Override
    public void query() {
       

        try {
            // Each ID column is selected twice, once under its own name and once under a *_NAME
            // alias, so the convertors registered in postInit have a column to act on. The single
            // condition triple (ORG_ID, "=", home org id) limits rows to the home organisation.
            String baseQuerySqlString = EpbApplicationUtility.getAssembledSqlForPostgres("MALLEXP",
                new String[]{
                    "MALLEXP_ID",
                    "MALLEXP_ID AS MALLEXP_NAME",
                    "SHOP_ID",
                    "SHOP_ID AS SHOP_NAME",
                    "MONTH_FEE",
                    "ORG_ID",
                    "ORG_ID AS ORG_NAME",
                    "CREATE_DATE",
                    "CREATE_USER_ID",
                    "LASTUPDATE",
                    "LASTUPDATE_USER_ID",
                    "REC_KEY" ,
                    "TIME_STAMP" ,
                    "START_DATE" ,
                    "END_DATE"                
                },new String[] {
                     "ORG_ID"                 
                },
                new String[] {"="}, 
                new Object[] {applicationHomeVariable.getHomeOrgId() }, 
                new boolean[] {
                   true
                }, null, new String[] {}, new boolean[] {}
            );
            
            // The two checkbox states are passed as read at query time. An empty result means
            // there is no search filter. For example, an empty clause gives base + " ORDER BY
            // SHOP_ID ASC", while a clause X gives base + " AND " + X + " ORDER BY SHOP_ID ASC",
            // joining X onto the ORG_ID condition. A null clause would throw NullPointerException
            // on length(), which the catch below handles.
            String additionalWhereClause = getSearchClause(spaceAsWildCardCheckBox.isSelected(), autoAppendWildCardCheckBox.isSelected());
            String completeQuerySqlString = baseQuerySqlString 
                    + ((additionalWhereClause.length() == 0) ? "" : " AND ") + additionalWhereClause
                    + " ORDER BY SHOP_ID ASC";
                    
            // The complete SQL is printed to standard output on every query.
            System.out.println("completeSql: " + completeQuerySqlString);
            EpbTableModel epbTableModel = (EpbTableModel) mallexpTable.getModel();

            // The model runs the SQL and refills the table; the column keys registered in postInit
            // then apply to the matching result columns.
            epbTableModel.query(completeQuerySqlString);
        } catch (Throwable t) {
            // Failures are handled as in postInit, so a failed query leaves the screen open and
            // shows the error.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    /**
     * A field initializer runs before the constructor body, so this convertor already exists when
     * postInit registers it.
     */
    private final MallexpRenderingConvertor mallexpRenderingConvertor = new MallexpRenderingConvertor();

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        upperPanel = new JPanel();
        dualLabel1 = new JLabel();
        queryButton = new JButton();
        quickViewButton = new JButton();
        dualLabel2 = new JLabel();
        searchLabel = new JLabel();
        searchTextField = new JTextField();
        spaceAsWildCardCheckBox = new JCheckBox();
        autoAppendWildCardCheckBox = new JCheckBox();
        lowerPanel = new JPanel();
        mallexpTableScrollPane = new JScrollPane();
        mallexpTable = new JTable();
        mallexpEpbTableToolBar = new EpbTableToolBar();

        //======== this ========
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("MALLEXP");
        setName("EMP");
        // pack() at the end of initComponents uses this 800 by 650 preferred size as the starting
        // frame size.
        setPreferredSize(new Dimension(800, 650));

        //======== upperPanel ========
        {
            upperPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            upperPanel.setName("upperPanel");

            //---- dualLabel1 ----
            dualLabel1.setName("dualLabel1");

            //---- queryButton ----
            queryButton.setFont(new Font("Arial", Font.BOLD, 12));
            // The icon is loaded from the classpath. If the resource is absent, getResource
            // returns null and the ImageIcon constructor throws, which aborts construction of the
            // screen.
            queryButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/mallexp/ui/resources/query.gif")));
            queryButton.setToolTipText("Query");
            // Setting the minimum, maximum and preferred size all to 23 by 23 keeps the button a
            // fixed square icon button.
            queryButton.setMaximumSize(new Dimension(23, 23));
            queryButton.setMinimumSize(new Dimension(23, 23));
            queryButton.setName("queryButton");
            queryButton.setPreferredSize(new Dimension(23, 23));
            queryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    queryButtonActionPerformed(evt);
                }
            });

            //---- quickViewButton ----
            quickViewButton.setFont(new Font("Arial", Font.BOLD, 12));
            // Like the query icon, a missing quickview.gif resource makes construction fail.
            quickViewButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/mallexp/ui/resources/quickview.gif")));
            quickViewButton.setToolTipText("Quick View");
            quickViewButton.setMaximumSize(new Dimension(23, 23));
            quickViewButton.setMinimumSize(new Dimension(23, 23));
            quickViewButton.setName("quickViewButton");
            quickViewButton.setPreferredSize(new Dimension(23, 23));
            quickViewButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    quickViewButtonActionPerformed(evt);
                }
            });

            //---- dualLabel2 ----
            dualLabel2.setName("dualLabel2");

            //---- searchLabel ----
            searchLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
            searchLabel.setHorizontalAlignment(SwingConstants.TRAILING);
            searchLabel.setText("Search:");
            searchLabel.setMaximumSize(new Dimension(120, 23));
            searchLabel.setMinimumSize(new Dimension(120, 23));
            searchLabel.setName("searchLabel");
            searchLabel.setPreferredSize(new Dimension(120, 23));

            //---- searchTextField ----
            searchTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
            searchTextField.setName("searchTextField");
            searchTextField.setPreferredSize(new Dimension(6, 23));
            // Pressing Enter in the field fires this listener and reruns query(), so searching
            // needs no button click.
            searchTextField.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    searchTextFieldActionPerformed(evt);
                }
            });

            //---- spaceAsWildCardCheckBox ----
            spaceAsWildCardCheckBox.setSelected(true);
            // Both checkboxes start selected, so the first search uses both wildcard options.
            // Toggling either one reruns query() at once.
            spaceAsWildCardCheckBox.setToolTipText("Use white space as wild card");
            spaceAsWildCardCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    spaceAsWildCardCheckBoxActionPerformed(evt);
                }
            });

            //---- autoAppendWildCardCheckBox ----
            autoAppendWildCardCheckBox.setSelected(true);
            autoAppendWildCardCheckBox.setToolTipText("Auto warp wild card");
            autoAppendWildCardCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    autoAppendWildCardCheckBoxActionPerformed(evt);
                }
            });

            // In the horizontal layout the search controls have fixed widths: label 80, field 300,
            // then 23 for each checkbox and button. Only the trailing container gap (296, growing
            // up to Short.MAX_VALUE) stretches, so extra width appears to the right of the
            // buttons. The two dual labels span the full width.
            GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
            upperPanel.setLayout(upperPanelLayout);
            upperPanelLayout.setHorizontalGroup(
                upperPanelLayout.createParallelGroup()
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(quickViewButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(296, Short.MAX_VALUE))
                    .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
                    .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
            );
            // The vertical order is dualLabel1, a 4-pixel gap, the control row with its members
            // centred on one another, a 5-pixel gap, then dualLabel2.
            upperPanelLayout.setVerticalGroup(
                upperPanelLayout.createParallelGroup()
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addComponent(dualLabel1)
                        .addGap(4, 4, 4)
                        .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addComponent(quickViewButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                        .addGap(5, 5, 5)
                        .addComponent(dualLabel2))
            );
            // Linking the vertical size gives both icon buttons the same height whatever their
            // icons report.
            upperPanelLayout.linkSize(SwingConstants.VERTICAL, new Component[] {queryButton, quickViewButton});
        }

        //======== lowerPanel ========
        {
            lowerPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            lowerPanel.setName("lowerPanel");

            //======== mallexpTableScrollPane ========
            {

                //---- mallexpTable ----
                mallexpTable.setModel(new DefaultTableModel(
                    new Object[][] {
                    },
                    new String[] {
                    }
                ));
                // Putting the table in the scroll pane's viewport shows the column headers and
                // lets long results scroll.
                mallexpTableScrollPane.setViewportView(mallexpTable);
            }

            GroupLayout lowerPanelLayout = new GroupLayout(lowerPanel);
            lowerPanel.setLayout(lowerPanelLayout);
            // The toolbar and the table scroll pane both take the full panel width.
            lowerPanelLayout.setHorizontalGroup(
                lowerPanelLayout.createParallelGroup()
                    .addGap(0, 790, Short.MAX_VALUE)
                    .addComponent(mallexpEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
                    .addComponent(mallexpTableScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
            );
            // The toolbar keeps its preferred height with no gap below it, and the scroll pane
            // takes the remaining height and grows with the panel.
            lowerPanelLayout.setVerticalGroup(
                lowerPanelLayout.createParallelGroup()
                    .addGap(0, 582, Short.MAX_VALUE)
                    .addGroup(lowerPanelLayout.createSequentialGroup()
                        .addComponent(mallexpEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(mallexpTableScrollPane, GroupLayout.DEFAULT_SIZE, 557, Short.MAX_VALUE))
            );
        }

        // In the content pane the upper panel stays at its preferred height and the lower panel, 2
        // pixels below, absorbs any extra height when the frame is resized.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup()
                .addComponent(upperPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lowerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup()
                    .addComponent(upperPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(2, 2, 2)
                    .addComponent(lowerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // pack() sizes the frame from the preferred sizes set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The query button and Enter in the search field both end in the same query() call.
     */
    private void queryButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_queryButtonActionPerformed
        query();
    }//GEN-LAST:event_queryButtonActionPerformed

    private void quickViewButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_quickViewButtonActionPerformed
        // Opens the inherited advanced query builder dialog. This screen's own search field and
        // checkboxes are not used here.
        showAdvancedQueryBuilderDialog();
    }//GEN-LAST:event_quickViewButtonActionPerformed

    private void searchTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_searchTextFieldActionPerformed
        // Both the typed text and the two checkbox states are read inside query(), so every
        // trigger uses the current values.
        query();
    }//GEN-LAST:event_searchTextFieldActionPerformed

    private void spaceAsWildCardCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_spaceAsWildCardCheckBoxActionPerformed
        // Toggling this checkbox reruns the search immediately with the new setting.
        query();
    }//GEN-LAST:event_spaceAsWildCardCheckBoxActionPerformed

    private void autoAppendWildCardCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_autoAppendWildCardCheckBoxActionPerformed
        // Toggling this checkbox reruns the search immediately with the new setting.
        query();
    }//GEN-LAST:event_autoAppendWildCardCheckBoxActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public JCheckBox autoAppendWildCardCheckBox;
    /**
     * dualLabel1 and dualLabel2 get no text here; the layout stretches them across the top and
     * bottom of the upper panel.
     */
    public JLabel dualLabel1;
    public JLabel dualLabel2;
    public JPanel lowerPanel;
    /**
     * The toolbar is bound to the table's EpbTableModel in postInit and holds the view, delete,
     * edit and add buttons.
     */
    public EpbTableToolBar mallexpEpbTableToolBar;
    /**
     * This field is public, but its model is replaced in postInit; code that reads getModel()
     * before then gets the empty DefaultTableModel.
     */
    public JTable mallexpTable;
    public JScrollPane mallexpTableScrollPane;
    public JButton queryButton;
    public JButton quickViewButton;
    public JLabel searchLabel;
    /**
     * getSearchText reads this field's text, which feeds the search clause built in query().
     */
    public JTextField searchTextField;
    public JCheckBox spaceAsWildCardCheckBox;
    public JPanel upperPanel;
    // End of variables declaration//GEN-END:variables
}
