package com.bririren.framework;

import java.awt.BorderLayout;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.SwingUtilities;

/**
 * The view of a master: the panel of its root block, which holds those of the sub-blocks. Once
 * built it lists the root block's rows, unless a query has been run by then. Document and enquiry
 * views build on it.
 */
public class MasterView extends View {
    private final Master master;
    private final Map<Block, BlockPanel> panels = new LinkedHashMap<Block, BlockPanel>();
    private final BlockPanel rootPanel;

    MasterView(Master master, Properties config) {
        this(master, config, true);
    }

    /**
     * @param initialQuery false for a view whose root block has no loader of its own
     */
    MasterView(Master master, Properties config, boolean initialQuery) {
        super();
        this.master = master;
        setLayout(new BorderLayout());
        rootPanel = new BlockPanel(master.getRootBlock(), config, panels);
        add(rootPanel, BorderLayout.CENTER);
        SwingUtilities.invokeLater(() -> {
            if (initialQuery && !rootPanel.isQueried()) {
                rootPanel.runQuery();
            }
        });
    }

    BlockPanel getPanel(Block block) {
        return panels.get(block);
    }

    BlockPanel getRootPanel() {
        return rootPanel;
    }

    Collection<BlockPanel> getPanels() {
        return panels.values();
    }

    /**
     * The master, document or enquiry the view shows.
     */
    public Master getMaster() {
        return master;
    }

    @Override
    public void cleanup() {
        for (BlockPanel panel : panels.values()) {
            panel.cleanup();
        }
        master.cleanup();
    }
}
