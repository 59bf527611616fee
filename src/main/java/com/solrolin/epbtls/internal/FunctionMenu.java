package com.solrolin.epbtls.internal;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The Action menu of a document: post, cancel and complete with their undos, purge and
 * resequence. Each item's action command names the document function it asks for; the items a
 * document of the given status allows are enabled.
 */
public class FunctionMenu extends JPopupMenu {
    public final JMenuItem postMenuItem = createItem("Post", "POST");
    public final JMenuItem undoPostMenuItem = createItem("Undo Post", "UNPOST");
    public final JMenuItem cancelMenuItem = createItem("Cancel", "CANCEL");
    public final JMenuItem undoCancelMenuItem = createItem("Undo Cancel", "UNCANCEL");
    public final JMenuItem purgeMenuItem = createItem("Purge", "PURGE");
    public final JMenuItem resequenceMenuItem = createItem("Resequence", "RESEQUENCE");
    public final JMenuItem completeMenuItem = createItem("Complete", "COMPLETE");
    public final JMenuItem undoCompleteMenuItem = createItem("Undo Complete", "UNCOMPLETE");
    private Character specifiedDocumentStatusFlg;

    public FunctionMenu() {
        add(postMenuItem);
        add(undoPostMenuItem);
        addSeparator();
        add(cancelMenuItem);
        add(undoCancelMenuItem);
        add(purgeMenuItem);
        addSeparator();
        add(resequenceMenuItem);
        addSeparator();
        add(completeMenuItem);
        add(undoCompleteMenuItem);
        setSpecifiedDocumentStatusFlg(null);
    }

    public Character getSpecifiedDocumentStatusFlg() {
        return specifiedDocumentStatusFlg;
    }

    /**
     * Enables the items a document of this status allows: an active document ('A') is posted,
     * cancelled, purged or resequenced, a posted one ('E') unposted or completed, a cancelled one
     * ('C') restored or purged, a completed one ('F') reopened. Without a status none is enabled.
     */
    public void setSpecifiedDocumentStatusFlg(Character specifiedDocumentStatusFlg) {
        this.specifiedDocumentStatusFlg = specifiedDocumentStatusFlg;
        enable(postMenuItem, "A");
        enable(undoPostMenuItem, "E");
        enable(cancelMenuItem, "A");
        enable(undoCancelMenuItem, "C");
        enable(purgeMenuItem, "AC");
        enable(resequenceMenuItem, "A");
        enable(completeMenuItem, "E");
        enable(undoCompleteMenuItem, "F");
    }

    private void enable(JMenuItem item, String statuses) {
        item.setEnabled(specifiedDocumentStatusFlg != null && statuses.indexOf(specifiedDocumentStatusFlg) >= 0);
    }

    private static JMenuItem createItem(String text, String function) {
        JMenuItem item = new JMenuItem(text);
        item.setActionCommand(function);
        item.setName(function);
        return item;
    }
}
