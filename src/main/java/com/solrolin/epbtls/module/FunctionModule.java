package com.solrolin.epbtls.module;

import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.internal.FunctionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Bindings;

/**
 * Gives the items of the Action menu their work: each runs its document function on the server for
 * the document shown (a saved one, not being edited), which is then shown as the server has it.
 * The menu follows the status of the document shown.
 */
public class FunctionModule {
    private static final String MSG_SAVE_FIRST = "Please save the document first";
    private final OnlineDocumentHeaderModule documentHeaderModule;

    public FunctionModule(FunctionMenu functionMenu, OnlineDocumentHeaderModule documentHeaderModule) {
        this.documentHeaderModule = documentHeaderModule;
        Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, documentHeaderModule.getComponentBindingSource(), BeanProperty.create("statusFlg"),
                functionMenu, BeanProperty.create("specifiedDocumentStatusFlg")).bind();
        ActionListener listener = event -> run(event.getActionCommand());
        for (JMenuItem item : new JMenuItem[]{functionMenu.postMenuItem, functionMenu.undoPostMenuItem, functionMenu.cancelMenuItem, functionMenu.undoCancelMenuItem,
                functionMenu.purgeMenuItem, functionMenu.resequenceMenuItem, functionMenu.completeMenuItem, functionMenu.undoCompleteMenuItem}) {
            item.addActionListener(listener);
        }
    }

    private void run(String function) {
        if (documentHeaderModule.getState() != OnlineDocumentHeaderModule.State.VIEW) {
            EpbSimpleMessenger.showSimpleMessage(MSG_SAVE_FIRST);
            return;
        }
        if ("PURGE".equals(function) && EpbSimpleMessenger.showSimpleConfirmation(null, "Do you want to purge the document?", "Purge",
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        if (documentHeaderModule.runDocumentFunction(function, null)) {
            documentHeaderModule.doReload();
        }
    }
}
