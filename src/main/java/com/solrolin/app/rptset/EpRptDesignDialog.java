/*
 * Hosts a Jasper design panel in a modal dialog for editing one report source file and saving it
 * with a backup copy. setRptFilePath must be called first: it points the static EpbJasper paths at
 * the chosen .jrxml file and loads that design into the panel. Save asks EpbJasper to write the
 * output file, then copies the .jrxml and its .jasper sibling into a REPORT_BAK folder beside it.
 * Cancel asks whether to save before closing. Callers then read isCancelled, which a successful
 * save sets to false and a No answer on Cancel sets back to true. Zoom events from the panel
 * resize the dialog.
 */
package com.solrolin.app.rptset;

import com.ep.epbjasper.EpbJasper;
import com.ep.epbjasper.JasperDesignZoomEvent;
import com.ep.epbjasper.JasperDesignZoomListener;
import com.bririren.pst.entity.EpMsg;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.Translatable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.internal.SimpleExcelClipboardAdapter;

import java.awt.Dimension;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

import net.sf.jasperreports.engine.JRException;

public class EpRptDesignDialog extends javax.swing.JDialog implements Translatable {


    /**
     * Gives the application code used as the key for message lookups, which is the simple class
     * name of RPTSET rather than of this dialog.
     */
    public String getAppCode(){
        return RPTSET.class.getSimpleName();
    }    

    /**
     * For null or empty input it only shows a warning and keeps the previous path. Otherwise it
     * derives the data source path by swapping the extension, so /rpt/inv.jrxml gives
     * /rpt/inv.xml; replaceAll treats the pattern as a regular expression, so its dot matches any
     * character. The jasper file path is set before getjasJasperDesign is read, so the panel
     * receives the design of the new file.
     */
    public void setRptFilePath(String rptFilePath) throws JRException, FileNotFoundException {
        if (rptFilePath != null && !rptFilePath.equals("")) {
            this.rptFilePath = rptFilePath;
            EpbJasper.setXmlOutFilePath(rptFilePath.replaceAll(".jrxml", ".jrxml"));
            EpbJasper.setXmlDatasourceFilePath(rptFilePath.replaceAll(".jrxml", ".xml"));
            EpbJasper.setXmlJasperFilePath(rptFilePath);
            designPanel.setJasperDesign(EpbJasper.getjasJasperDesign());
            this.repaint();
        } else {
            javax.swing.JOptionPane.showMessageDialog(rootPane, "Please choose right jasper source file to design!");
        }

    }
    
    /**
     * Runs once at the end of the constructor, after initComponents has created designPanel,
     * because the zoom listener is attached to that panel. Any failure is logged and shown to the
     * user instead of being thrown, so the dialog still opens.
     */
    private void postInit() {
        try {
            //Apply application title
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            
            //Apply theme
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            
            //Resize the dialog when the design panel zooms
            designPanel.addJasperDesignZoomListener(new JasperDesignZoomListener() {
                
                // Zooming out asks for 1000 by 800. Zooming in returns to the 595 by 800 size set
                // in the constructor. pack() then resizes the dialog and lays out the components again.
                public void ZoomOut(JasperDesignZoomEvent event) {
                    EpRptDesignDialog.this.setPreferredSize(new Dimension(1000, 800));
                    EpRptDesignDialog.this.pack();
                }
                
                public void ZoomIn(JasperDesignZoomEvent event) {
                    EpRptDesignDialog.this.setPreferredSize(new Dimension(595, 800));
                    EpRptDesignDialog.this.pack();
                }
            });
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Handles the Save button and is also reached from the Cancel prompt. When no output path has
     * been set yet, it uses rptFilePath, then asks EpbJasper to write the new file and backs it
     * up. Any exception is logged and shown, leaving cancelled unchanged.
     */
    private void doOkButtonActionPerformed() {
        try {
            if(EpbJasper.getXmlOutFilePath()==null||EpbJasper.getXmlOutFilePath().equals(""))
            {
              EpbJasper.setXmlOutFilePath(rptFilePath);
            }
            EpbJasper.generateNewJasperXMLFile();
            String filePath = EpbJasper.getXmlOutFilePath();
            File file = new File(filePath);
            // When the generated file is not on disk, it stops without a backup or a success
            // message, and cancelled keeps its value.
            if(!file.exists()){
                javax.swing.JOptionPane.showMessageDialog(rootPane, "File doesn't exist!");
                return;
            }
            // Builds the backup path in a REPORT_BAK subfolder of the file's own directory: for
            // /rpt/inv.jrxml, fileName is REPORT_BAK/inv.jrxml and newFilePath becomes
            // /rpt/REPORT_BAK/inv.jrxml.
            String fileName = "REPORT_BAK"+System.getProperty("file.separator")+file.getName();            
            String newFilePath = filePath.replace(file.getName(), "") + fileName;
            
                System.out.println(newFilePath);
            
            // Removing the file name again leaves /rpt/REPORT_BAK/. mkdir creates only that last
            // folder, so the parent directory must already exist, which holds here because the
            // source file was found in it.
            if(!new File(newFilePath.replace(file.getName(), "")).isDirectory()){
                (new File(newFilePath.replace(file.getName(), ""))).mkdir();
            }
            EpbJasper.copyFile(new File(filePath), new File(newFilePath));
            
            // Backs up the compiled report beside the source copy: /rpt/inv.jasper is copied to
            // /rpt/REPORT_BAK/inv.jasper.
            String newJasperFilePath=newFilePath.replaceAll(".jrxml", ".jasper");
            EpbJasper.copyFile(new File(filePath.replaceAll(".jrxml", ".jasper")), new File(newJasperFilePath));
            
            // Looks up the message by app code, this class's simple name and the id MSG_ID_8,
            // passing the same text as the MSG_ID_8 constant as the default.
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), getAppCode(), getClass().getSimpleName(), "MSG_ID_8", "Successfully saved!", "Message");
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
            designPanel.requestFocus();
            // Reached only when every step above succeeded, so isCancelled reports false after a
            // completed save.
            cancelled = false;
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Offers three ways out: Yes saves and closes, Cancel keeps the dialog open, and No or any
     * other returned value closes with cancelled set to true. After Yes, cancelled keeps whatever
     * the save left, false on success or its earlier value if the save failed, and the dialog
     * closes either way.
     */
    private void doCancelButtonActionPerformed() {
        try {
            int decision;
            //Confirm whether save changes made before doing cancel
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), getAppCode(), getClass().getSimpleName(), "MSG_ID_7", "Do you want to save the changes before exit?", "Save?");
            decision = EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_CANCEL_OPTION);
            
            if (JOptionPane.YES_OPTION == decision) {
                //Do when saving changes into files
                doOkButtonActionPerformed();               
            } else if (JOptionPane.CANCEL_OPTION == decision) {
                //Do when cancel to close the window
                return;
            }
            
            if (JOptionPane.YES_OPTION != decision) {
                cancelled = true;
            }
            dispose();
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * getSatisfiedEpRptList returns this same list instance, so callers share it rather than
     * receiving a snapshot.
     */
    private final List<com.bririren.pst.entity.EpRpt> satisfiedEpRptList = new ArrayList<com.bririren.pst.entity.EpRpt>();
    private final com.solrolin.epbbns.bean.ApplicationHomeVariable applicationHomeVariable;
    /**
     * Starts true so that closing without a successful save reports cancellation; only
     * doOkButtonActionPerformed sets it to false.
     */
    private boolean cancelled = true;
    private SimpleExcelClipboardAdapter simpleExcelClipboardAdapter;
    private String rptFilePath;
    /**
     * Holds the default message texts by id; MSG_ID_7 and MSG_ID_8 match the default strings
     * passed to the cancel and save lookups.
     */
    public static final String MSG_ID_1 = "Content is not valid";
    public static final String MSG_ID_2 = "Are you sure to purge the content in this table";
    public static final String MSG_ID_3 = "Already exists rptCode:";
    public static final String MSG_ID_4 = "Duplicate rptCode:";
    public static final String MSG_ID_5 = "rptCode is null.";
    public static final String MSG_ID_6 = "No such appCode:";
    public static final String MSG_ID_7 = "Do you want to save the changes before exit?";
    public static final String MSG_ID_8 = "Successfully saved!";
    
    /**
     * Builds a modal dialog owned by the shared shell frame. The grid spacing of the design panel
     * comes from the GRIDX and GRIDY app settings, each defaulting to 20 when missing or empty. A
     * non-numeric value makes Integer.parseInt throw NumberFormatException, and the constructor
     * fails. The preferred size of 595 by 800 is the same size that ZoomIn restores.
     */
    public EpRptDesignDialog(com.solrolin.epbbns.bean.ApplicationHomeVariable applicationHomeVariable) {
        super(com.solrolin.epbfrw.EpbSharedObjects.getShellFrame(), true);
        this.applicationHomeVariable = applicationHomeVariable;
        initComponents();
        String gridX = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "GRIDX");
        if (gridX == null || "".equals(gridX)) {
            gridX = "20";
        }

        String gridY = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "GRIDY");
        if (gridY == null || "".equals(gridY)) {
            gridY = "20";
        }
        designPanel.setPreferredSize(new java.awt.Dimension(595, 842));
        designPanel.setGRID_X(Integer.parseInt(gridX));
        designPanel.setGRID_Y(Integer.parseInt(gridY));
        jScrollPane1.setEnabled(false);
        setPreferredSize(new Dimension(595, 800));
        // Runs last so that the title, the theme and the zoom listener apply to fully built
        // components.
        postInit();
    }
    
    public boolean isCancelled() {
        return cancelled;
    }
    
    public List<com.bririren.pst.entity.EpRpt> getSatisfiedEpRptList() {
        return satisfiedEpRptList;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        mainPanel = new javax.swing.JPanel();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        dualLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        designPanel = new com.ep.epbjasper.JasperDesignPanel();

        // The window close button does not dispose the dialog by itself; closing is handled by
        // formWindowClosing, which is registered just below.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Report Builder");
        setModal(true);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        mainPanel.setMaximumSize(new java.awt.Dimension(595, 700));
        mainPanel.setMinimumSize(new java.awt.Dimension(595, 700));
        mainPanel.setPreferredSize(new java.awt.Dimension(595, 700));

        okButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        okButton.setText("Save");
        okButton.setPreferredSize(new java.awt.Dimension(80, 23));
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        cancelButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        cancelButton.setText("Cancel");
        cancelButton.setPreferredSize(new java.awt.Dimension(80, 23));
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        jScrollPane1.setMaximumSize(new java.awt.Dimension(598, 802));
        jScrollPane1.setMinimumSize(new java.awt.Dimension(598, 802));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(598, 802));

        GroupLayout designPanelLayout = new GroupLayout(designPanel);
        designPanel.setLayout(designPanelLayout);
        designPanelLayout.setHorizontalGroup(
            designPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 595, Short.MAX_VALUE)
        );
        designPanelLayout.setVerticalGroup(
            designPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 842, Short.MAX_VALUE)
        );

        jScrollPane1.setViewportView(designPanel);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // Horizontally, Save and Cancel sit at the right edge 2 pixels apart, pushed there by a
        // stretchable gap, while the scroll pane spans the width between the container gaps.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap(462, Short.MAX_VALUE)
                .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(dualLabel2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 634, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 614, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Vertically, the scroll pane comes first at a fixed height of 668, then the buttons
        // centred on one row, then dualLabel2 at the bottom.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 668, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, 634, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, 712, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Closing with the window button disposes the dialog without the save prompt and leaves
     * cancelled as it was, which is true unless a save has already succeeded.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        dispose();
    }//GEN-LAST:event_formWindowClosing

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        doCancelButtonActionPerformed();
    }//GEN-LAST:event_cancelButtonActionPerformed

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
        doOkButtonActionPerformed();
    }//GEN-LAST:event_okButtonActionPerformed
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JButton cancelButton;
    public com.ep.epbjasper.JasperDesignPanel designPanel;
    public javax.swing.JLabel dualLabel2;
    public javax.swing.JScrollPane jScrollPane1;
    public javax.swing.JPanel mainPanel;
    public javax.swing.JButton okButton;
    // End of variables declaration//GEN-END:variables
    
}
