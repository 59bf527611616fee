/*
 * Exercises EpbJasper's report helpers: writing row sets to an XML data file that JasperReports
 * reads through XPath, saving and compiling a design edited in JasperDesignPanel, and copying
 * files. The second test sets both static file paths before anything else. It then expects
 * getjasJasperDesign to load the design from the jrxml, and generateNewJasperXMLFile to write the
 * edited design back there and compile R2.jasper beside it.
 */
package com.ep.epbjasper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.LocalPersistence;

import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.Collections;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import net.sf.jasperreports.engine.JRElement;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.engine.design.JRDesignField;
import net.sf.jasperreports.engine.design.JRDesignQuery;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.engine.xml.JRXmlWriter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EpbJasperTest {
    @TempDir
    Path dir;

    @Test
    void dataFileHasLowerCaseColumnsAndRowSetStaysUsable() throws Exception {
        // A CachedRowSet is disconnected, so it can still be read after the statement that filled
        // it is closed.
        CachedRowSet rowSet = RowSetProvider.newFactory().createCachedRowSet();
        try (Statement statement = LocalPersistence.getSharedConnection().createStatement()) {
            // The aliases are upper case; the written file uses lower-case element names, as the
            // check on <rpt_code> shows.
            rowSet.populate(statement.executeQuery("SELECT 'R1' AS RPT_CODE, 'Sales' AS RPT_NAME FROM DUAL"));
        }
        // The REPORT folder does not exist yet in the temporary directory, so the helper is
        // expected to create it.
        File xml = dir.resolve("REPORT/R1.XML").toFile();
        JRXmlDataSource dataSource = EpbJasper.xmlJasperDataSource(Collections.singletonList(rowSet), xml.getPath());
        assertTrue(Files.readString(xml.toPath()).contains("<rpt_code>R1</rpt_code>"));
        JRDesignField field = new JRDesignField();
        field.setName("rpt_name");
        // JRXmlDataSource uses the description as the XPath to the value inside each record, so it
        // must name the lower-case element.
        field.setDescription("rpt_name");
        field.setValueClass(String.class);
        assertTrue(dataSource.next());
        assertEquals("Sales", dataSource.getFieldValue(field));
        // The row set still yields its first row afterwards, so writing the file left its cursor
        // before the first row.
        assertTrue(rowSet.next());
        assertEquals("R1", rowSet.getString(1));
    }

    @Test
    void designedTemplateIsSavedAndCompiled() throws Exception {
        // a template as the create action writes it: fields, no elements
        JasperDesign design = new JasperDesign();
        design.setName("R2");
        JRDesignQuery query = new JRDesignQuery();
        // The XPath query /Results/Row makes each Row element under Results one record of the
        // report.
        query.setLanguage("XPath");
        query.setText("/Results/Row");
        design.setQuery(query);
        for (String name : new String[]{"rpt_code", "rpt_name"}) {
            JRDesignField field = new JRDesignField();
            field.setName(name);
            field.setDescription(name);
            field.setValueClass(String.class);
            design.addField(field);
        }
        String jrxml = dir.resolve("R2.jrxml").toString();
        JRXmlWriter.writeReport(design, jrxml, "UTF-8");

        EpbJasper.setXmlJasperFilePath(jrxml);
        EpbJasper.setXmlOutFilePath(jrxml);
        JasperDesignPanel panel = new JasperDesignPanel();
        panel.setGRID_X(20);
        panel.setGRID_Y(20);
        panel.setJasperDesign(EpbJasper.getjasJasperDesign());
        // addFields is expected to put one text field per design field into the detail band, which
        // the drag below then targets.
        panel.addFields();
        // drag the second detail text field (page x 20+100, y 30+20) by 47 and 3 pixels
        panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 125, 60, 1, false, MouseEvent.BUTTON1));
        panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 172, 63, 1, false));
        EpbJasper.generateNewJasperXMLFile();

        assertTrue(new File(dir.toFile(), "R2.jasper").isFile());
        JRElement moved = JRXmlLoader.load(jrxml).getDetailSection().getBands()[0].getElements()[1];
        // Worked numbers: x 100 + 47 = 147 snaps to 140 on the 20-pixel grid, and y 0 + 3 snaps to
        // 0. The page offsets of 20 and 30 do not enter the stored band coordinates.
        assertEquals(140, moved.getX());
        assertEquals(0, moved.getY());
    }

    @Test
    void copyOfMissingFileThrows() {
        // A missing source must surface as IOException instead of being ignored.
        assertThrows(IOException.class, () -> EpbJasper.copyFile(dir.resolve("none.jasper").toFile(), dir.resolve("copy.jasper").toFile()));
    }
}
