package com.bririren.framework;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Collections;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * The view of an enquiry: a master view without the standard modifications, with a bar above it
 * for criteria components and the switch between the criteria asked for on finding and the
 * criteria standing above the table.
 */
final class EnquiryView extends MasterView {
    private final JPanel criteriaBar = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private final JToggleButton switchButton = new JToggleButton("Criteria Above");

    EnquiryView(Enquiry enquiry, Properties config) {
        super(enquiry, config);
        for (BlockPanel panel : getPanels()) {
            panel.hideStandardModification();
            // a block under another shows the rows of the other's current row
            panel.setAvailable(Collections.singleton("find"), panel == getRootPanel());
        }
        switchButton.setName("switchSearchStyle");
        switchButton.addActionListener(event -> getRootPanel().setSearchStyle(switchButton.isSelected() ? 1 : 0));
        criteriaBar.add(switchButton);
        add(criteriaBar, BorderLayout.NORTH);
    }

    void setSearchStyle(int searchStyle) {
        switchButton.setSelected(searchStyle == 1);
        getRootPanel().setSearchStyle(searchStyle);
    }

    void setSwitchingSearchStyleVisible(boolean visible) {
        switchButton.setVisible(visible);
    }

    void installCriteriaComponent(JComponent component) {
        criteriaBar.add(component);
        revalidate();
    }
}
