package com.bririren.framework;

import java.awt.BorderLayout;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.SwingUtilities;

/**
 * The view of a master: the panel of its root block, which holds those of the sub-blocks. Once
 * built it lists the root block's rows, unless a query has been run by then.
 */
final class MasterView extends View {
    private final Master master;
    private final Map<Block, BlockPanel> panels = new LinkedHashMap<Block, BlockPanel>();
    private final BlockPanel rootPanel;

    MasterView(Master master, Properties config) {
        super();
        this.master = master;
        setLayout(new BorderLayout());
        rootPanel = new BlockPanel(master.getRootBlock(), config, panels);
        add(rootPanel, BorderLayout.CENTER);
        SwingUtilities.invokeLater(() -> {
            if (!rootPanel.isQueried()) {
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

    @Override
    public void cleanup() {
        for (BlockPanel panel : panels.values()) {
            panel.cleanup();
        }
        master.cleanup();
    }
}
