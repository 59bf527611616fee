package com.ep.epbjasper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.ResultSetMetaData;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.RowSet;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.engine.xml.JRXmlWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Report template helpers: the XML data file of a report's rows, and the design being edited, kept
 * with its paths as shared static state (one design is edited at a time).
 */
public class EpbJasper {
    private static final Logger LOG = Logger.getLogger(EpbJasper.class.getName());
    private static String xmlOutFilePath;
    private static String xmlDatasourceFilePath;
    private static String xmlJasperFilePath;
    private static JasperDesign jasperDesign;

    /**
     * Writes the rows of the first row set to xmlFilePath as
     * {@code <Results><Row><column>value</column>...</Row></Results>}, element names being the
     * lower-case column names, and returns a data source over /Results/Row; null on failure. The
     * row set is rewound afterwards, so that the caller can read it again.
     */
    public static JRXmlDataSource xmlJasperDataSource(List<RowSet> rowSets, String xmlFilePath) {
        try {
            RowSet rowSet = rowSets.get(0);
            ResultSetMetaData metaData = rowSet.getMetaData();
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element results = document.createElement("Results");
            document.appendChild(results);
            rowSet.beforeFirst();
            while (rowSet.next()) {
                Element row = document.createElement("Row");
                for (int i = 1; i <= metaData.getColumnCount(); i++) {
                    Element column = document.createElement(metaData.getColumnName(i).toLowerCase());
                    String value = rowSet.getString(i);
                    if (value != null) {
                        column.setTextContent(value);
                    }
                    row.appendChild(column);
                }
                results.appendChild(row);
            }
            rowSet.beforeFirst();
            File file = new File(xmlFilePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(file));
            return new JRXmlDataSource(file, "/Results/Row");
        } catch (Exception ex) {
            LOG.log(Level.SEVERE, "xmlJasperDataSource " + xmlFilePath, ex);
            return null;
        }
    }

    public static void setXmlOutFilePath(String path) {
        xmlOutFilePath = path;
    }

    public static String getXmlOutFilePath() {
        return xmlOutFilePath;
    }

    /**
     * The XML data file that belongs to the template being edited.
     */
    public static void setXmlDatasourceFilePath(String path) {
        xmlDatasourceFilePath = path;
    }

    /**
     * The .jrxml that getjasJasperDesign loads.
     */
    public static void setXmlJasperFilePath(String path) {
        xmlJasperFilePath = path;
    }

    /**
     * Loads the .jrxml of setXmlJasperFilePath and keeps it as the design being edited.
     */
    public static JasperDesign getjasJasperDesign() throws JRException {
        jasperDesign = JRXmlLoader.load(xmlJasperFilePath);
        return jasperDesign;
    }

    /**
     * Writes the design being edited to XmlOutFilePath and compiles it to the .jasper beside it
     * (X.jrxml gives X.jasper).
     */
    public static void generateNewJasperXMLFile() throws JRException {
        JRXmlWriter.writeReport(jasperDesign, xmlOutFilePath, "UTF-8");
        String base = xmlOutFilePath.endsWith(".jrxml") ? xmlOutFilePath.substring(0, xmlOutFilePath.length() - 6) : xmlOutFilePath;
        JasperCompileManager.compileReportToFile(jasperDesign, base + ".jasper");
    }

    /**
     * Copies src over dst; throws FileNotFoundException when src does not exist.
     */
    public static void copyFile(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            Files.copy(in, dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
