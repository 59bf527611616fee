/*
 * Builds a new JasperReports template for the selected report row. It reads rptCode and rptSql
 * from the bean and keeps the target path inside the report folder under the launch path. It
 * refuses to overwrite an existing template, runs the SQL through the remote call and writes the
 * rows to an XML data file. It then writes a .jrxml with an XPath query and one String field per
 * column of the first row set, and hands the file to the Windows shell to open. Each failed check
 * returns early with a bundle message or a log entry, and any Throwable is logged rather than
 * thrown.
 */
package com.solrolin.app.rptset;

import com.ep.epbjasper.EpbJasper;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.io.File;
import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.util.List;
import java.util.ResourceBundle;

import javax.sql.RowSet;
import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.engine.design.JRDesignField;
import net.sf.jasperreports.engine.design.JRDesignQuery;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlWriter;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CreateAction extends SingleSelectAction {

    /**
     * The bundle field initializer runs after super(...) returns and before postInit, so the label
     * lookup in postInit already has the bundle.
     */
    public CreateAction(View compoundView, Block block) {
        super(compoundView, block);
        postInit();
    }

    @Override
    public void act(Object bean) {
        try {
            if (bean == null) {
                return;
            }
            ApplicationHome home = super.getApplicationHome();
            if (home == null) {
                return;
            }
            String rptCode = null;
            String rptSql = null;
            try {
                rptCode = BeanUtils.getProperty(bean, PROPERTY_RPT_CODE);
                rptSql = BeanUtils.getProperty(bean, PROPERTY_RPT_SQL);
            } catch (Exception ex) {
                LOG.error("error getting properties", ex);
                return;
            }
            // For rptCode "abc" this gives <launch path>/report and <launch
            // path>/report/abc.jrxml.
            String reportPath = EpbSharedObjects.getApplicationLaunchPath().getPath() + System.getProperty("file.separator") + "report";
            String filePath = reportPath + System.getProperty("file.separator") + rptCode + ".jrxml";
            File file = new File(filePath);
            // rptCode comes from the bean and may hold ".." or separators, so the canonical
            // containment check runs before any file is read or written.
            if (!isInReportFolder(new File(reportPath), file)) {
                LOG.error("report file is outside the report folder: " + filePath);
                return;
            }
            // An existing template stops the action, so this path never overwrites a file.
            if (file.exists()) {
                JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_FILE_EXIST"), "Report", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            // Both null and empty SQL stop here, before any remote call.
            if (rptSql == null || "".equals(rptSql)) {
                JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_SCRIPT_NULL"), "Report", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            List<RowSet> rowSets = EPBRemoteFunctionCall.pullRowSet(rptSql);
            if (rowSets == null) {
                return;
            }
            // The data file sits beside the template with the extension swapped, e.g.
            // ".../report/abc.jrxml" gives ".../report/abc.xml".
            JRXmlDataSource jRXmlDataSource = EpbJasper.xmlJasperDataSource(rowSets, filePath.replace(".jrxml", ".xml"));
            if (jRXmlDataSource == null) {
                JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_FAILED_GEN"), "Report", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            // The success message refers to the XML data file; the template itself is written
            // after it.
            JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_SUCCESSED_GEN"), "Report", JOptionPane.INFORMATION_MESSAGE);
            JasperDesign design = new JasperDesign();
            design.setName(rptCode);
            JRDesignQuery designQuery = new JRDesignQuery();
            // Records are read from the Row elements under a Results root, one report record per
            // Row element.
            designQuery.setLanguage("XPath");
            designQuery.setText("/Results/Row");
            design.setQuery(designQuery);
            // Only the first row set shapes the template; an empty list throws here, and the outer
            // catch logs it.
            RowSet rowSet = rowSets.get(0);
            ResultSetMetaData rsmd = rowSet.getMetaData();
            int colCount = rsmd.getColumnCount();
            // Fields are declared only if the first row set has at least one row, so an empty
            // result yields a template with no fields.
            rowSet.beforeFirst();
            // one field per column; declared only once, not per row
            if (rowSet.next()) {
                for (int ii = 1; ii <= colCount; ii++) {
                    // A column "CUST_ID" becomes field "cust_id". The same text goes into the
                    // description, which an XML data source uses as the field's XPath expression.
                    String columnName = rsmd.getColumnName(ii).toLowerCase();
                    System.out.println(columnName);
                    JRDesignField field = new JRDesignField();
                    field.setName(columnName);
                    field.setDescription(columnName);
                    field.setValueClass(String.class);
                    design.addField(field);
                }
            }
            JRXmlWriter.writeReport(design, filePath, "UTF-8");
            // rundll32 with url.dll's FileProtocolHandler opens the file in the program associated
            // with .jrxml. The array form keeps a path with spaces as one argument.
            String[] cmd = new String[]{"rundll32", "url.dll", "FileProtocolHandler", "file://" + filePath};
            Runtime.getRuntime().exec(cmd);
        } catch (Throwable throwable) {
            LOG.error("error exec function", throwable);
        }
    }

    private void postInit() {
        super.putValue(NAME, bundle.getString("ACTION_CREATE"));
    }

    /**
     * Canonical paths resolve ".." and links. The trailing separator stops a sibling such as
     * /app/report2/x.jrxml from matching the base /app/report/. Any IOException counts as outside.
     */
    private static boolean isInReportFolder(File reportFolder, File file) {
        try {
            String base = reportFolder.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException ex) {
            return false;
        }
    }

    private static final Log LOG = LogFactory.getLog(CreateAction.class);
    private static final String PROPERTY_RPT_CODE = "rptCode";
    private static final String PROPERTY_RPT_SQL = "rptSql";
    private final ResourceBundle bundle = ResourceBundle.getBundle("rptset", BundleControl.getAppBundleControl());
}
