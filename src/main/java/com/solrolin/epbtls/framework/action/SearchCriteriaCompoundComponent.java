package com.solrolin.epbtls.framework.action;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.persistence.EntityMapper;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * One search over many criteria: the text typed is looked for in every text field of the view's
 * root block, a row matching any of them; the criteria the block's loader keeps for every search
 * still hold. An empty text finds all rows.
 */
public class SearchCriteriaCompoundComponent extends JPanel {
    private final JTextField textField = new JTextField(16);
    private final JButton searchButton = new JButton("Search");
    private final ActionListener listener;

    public SearchCriteriaCompoundComponent(View view) {
        super(new FlowLayout(FlowLayout.LEFT, 4, 0));
        final Block block = ((MasterView) view).getMaster().getRootBlock();
        textField.setName("compoundSearch.text");
        searchButton.setName("compoundSearch.search");
        listener = event -> block.query(criteriaItems(block, textField.getText().trim()), true);
        textField.addActionListener(listener);
        searchButton.addActionListener(listener);
        add(new JLabel("Search"));
        add(textField);
        add(searchButton);
    }

    private static CriteriaItem[] criteriaItems(Block block, String text) {
        List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        for (PropertyDescriptor descriptor : EntityMapper.columns(block.getTemplateClass()).values()) {
            if (!text.isEmpty() && descriptor.getPropertyType() == String.class) {
                CriteriaItem item = new CriteriaItem(descriptor.getName(), String.class);
                item.setKeyWord("LIKE");
                item.setValue("%" + text + "%");
                items.add(item);
            }
        }
        return items.toArray(new CriteriaItem[items.size()]);
    }

    /**
     * Stops listening to the user.
     */
    public void cleanup() {
        textField.removeActionListener(listener);
        searchButton.removeActionListener(listener);
    }
}
