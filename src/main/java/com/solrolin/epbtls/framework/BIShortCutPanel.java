package com.solrolin.epbtls.framework;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.View;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The shortcut from an application's view to the pivot table of its BI data.
 */
public class BIShortCutPanel extends JPanel {
    public BIShortCutPanel(View view, AbstractApplication application) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JButton button = new JButton("Pivot Table");
        button.setEnabled(false);
        add(button);
    }
}
