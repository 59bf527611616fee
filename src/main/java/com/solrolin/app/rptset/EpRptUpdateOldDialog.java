package com.solrolin.app.rptset;

import com.bririren.pst.entity.EpRpt;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.ep.epbjasper.EpbJasper;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.sql.RowSet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import net.sf.jasperreports.engine.design.JRDesignField;
import net.sf.jasperreports.engine.design.JasperDesign;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Brings old report templates up to date with their reports' SQL, since CreateAction never
 * overwrites a template: lists the reports whose template stands in the launch path's report
 * folder, and for each one the user picks writes the XML data file anew from the report's SQL, adds
 * a field for every column the template lacks (the design is kept otherwise), and saves and
 * compiles the template.
 */
public class EpRptUpdateOldDialog extends JDialog {

    public EpRptUpdateOldDialog(ApplicationHomeVariable applicationHomeVariable) {
        super(EpbSharedObjects.getShellFrame(), "Update Old Reports");
        List<EpRpt> epRpts = EpbApplicationUtility.getEntityBeanResultList(EpRpt.class, "SELECT * FROM EP_RPT ORDER BY RPT_CODE", Collections.emptyList());
        Set<String> rptCodes = new LinkedHashSet<String>();
        for (EpRpt epRpt : epRpts == null ? Collections.<EpRpt>emptyList() : epRpts) {
            if (new File(reportFolder, epRpt.getRptCode() + ".jrxml").isFile()) {
                rptCodes.add(epRpt.getRptCode());
            }
        }
        reportList = new JList<String>(rptCodes.toArray(new String[0]));
        reportList.setName("EpRptUpdateOldDialog.reports");
        JButton updateButton = new JButton("Update");
        updateButton.addActionListener(event -> update());
        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(event -> dispose());
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(updateButton);
        buttonPanel.add(closeButton);
        getContentPane().add(new JScrollPane(reportList), BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        setSize(360, 300);
    }

    private void update() {
        List<String> selected = reportList.getSelectedValuesList();
        List<String> updated = new ArrayList<String>();
        for (String rptCode : selected) {
            try {
                if (update(rptCode)) {
                    updated.add(rptCode);
                }
            } catch (Exception ex) {
                LOG.error("error updating " + rptCode, ex);
            }
        }
        EpbSimpleMessenger.showSimpleMessage(updated.size() + " of " + selected.size() + " reports updated " + updated + ".");
    }

    /**
     * Reads the report as it stands now; false when it has no SQL or its rows cannot be had.
     */
    private boolean update(String rptCode) throws Exception {
        EpRpt epRpt = (EpRpt) EpbApplicationUtility.getSingleEntityBeanResult(EpRpt.class, "SELECT * FROM EP_RPT WHERE RPT_CODE = ?", Arrays.asList(rptCode));
        if (epRpt == null || epRpt.getRptSql() == null || epRpt.getRptSql().isEmpty()) {
            return false;
        }
        List<RowSet> rowSets = EPBRemoteFunctionCall.pullRowSet(epRpt.getRptSql());
        String filePath = new File(reportFolder, epRpt.getRptCode() + ".jrxml").getPath();
        if (rowSets == null || EpbJasper.xmlJasperDataSource(rowSets, filePath.replace(".jrxml", ".xml")) == null) {
            return false;
        }
        EpbJasper.setXmlJasperFilePath(filePath);
        JasperDesign design = EpbJasper.getjasJasperDesign();
        ResultSetMetaData metaData = rowSets.get(0).getMetaData();
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            // named and typed as CreateAction names and types its fields
            String columnName = metaData.getColumnName(i).toLowerCase();
            if (!design.getFieldsMap().containsKey(columnName)) {
                JRDesignField field = new JRDesignField();
                field.setName(columnName);
                field.setDescription(columnName);
                field.setValueClass(String.class);
                design.addField(field);
            }
        }
        EpbJasper.setXmlOutFilePath(filePath);
        EpbJasper.generateNewJasperXMLFile();
        return true;
    }

    private static final Log LOG = LogFactory.getLog(EpRptUpdateOldDialog.class);
    private final File reportFolder = new File(EpbSharedObjects.getApplicationLaunchPath(), "report");
    private final JList<String> reportList;
}
