package com.solrolin.epbtls.framework;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.EntityMapper;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.Bisetup;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbpvt.control.PageField;
import com.solrolin.epbpvt.ui.IntegratedPivotTablePanel;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/**
 * The shortcut from an application's view to the pivot table of its BI data (the BISETUP rows of
 * its app code): opens the pivot panel in a window of the shell's desktop for the application's
 * home. The criteria an application keeps for every search (its value "mandatoryCriteriaItems")
 * filter the pivot too.
 */
public class BIShortCutPanel extends JPanel {
    private final AbstractApplication application;
    private final String biTableName;

    public BIShortCutPanel(View view, AbstractApplication application) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        this.application = application;
        List<Bisetup> bisetups = EpbApplicationUtility.getEntityBeanResultList(Bisetup.class, "SELECT * FROM BISETUP WHERE APP_CODE = ? ORDER BY SORT_NUM",
                Arrays.asList(application.getApplicationHome().getAppCode()));
        this.biTableName = bisetups == null || bisetups.isEmpty() ? null : bisetups.get(0).getBiTableName();
        JButton button = new JButton("Pivot Table");
        button.setName("biShortCut");
        button.setEnabled(biTableName != null);
        button.addActionListener(event -> open());
        add(button);
    }

    @Override
    public Dimension getMaximumSize() {
        return getPreferredSize();
    }

    /**
     * Opens the pivot panel in a new window of the desktop.
     */
    private void open() {
        ApplicationHome home = application.getApplicationHome();
        IntegratedPivotTablePanel panel = new IntegratedPivotTablePanel();
        JInternalFrame frame = new JInternalFrame("Pivot Table - " + home.getAppCode(), true, true, true, true);
        frame.getContentPane().add(panel);
        frame.pack();
        if (EpbSharedObjects.getApplicationDesktop() != null) {
            EpbSharedObjects.getApplicationDesktop().add(frame);
        }
        frame.setVisible(true);
        panel.initialize(biTableName, new ApplicationHomeVariable(home), null, this::getFreeLanceConditions);
    }

    /**
     * The application's criteria for every search, as filters on the like-named BI columns.
     */
    @SuppressWarnings("unchecked")
    private List<PageField> getFreeLanceConditions() {
        List<PageField> conditions = new ArrayList<PageField>();
        Object items = application instanceof ValueContext ? ((ValueContext) application).getContextValue("mandatoryCriteriaItems") : null;
        for (CriteriaItem item : items == null ? new ArrayList<CriteriaItem>() : (List<CriteriaItem>) items) {
            String column = EntityMapper.toColumnName(item.getFieldName());
            conditions.add(new PageField(column, column, item.getKeyWord(), item.getValue()));
        }
        return conditions;
    }
}
