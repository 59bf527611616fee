package com.solrolin.epbtls.module;

import com.bririren.persistence.EntityMapper;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.internal.GeneralFunctionMenu;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.sql.RowSet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Gives the items of the Function menu their work on the document shown: the special note, a text
 * kept with the document on the server, and recurring, which starts a new document with the
 * content of the one shown.
 */
public class GeneralFunctionModule {
    private static final String MSG_SAVE_FIRST = "Please save the document first";
    /** What a recurring document does not take over from the one it repeats. */
    private static final List<String> OWN_COLUMNS = Arrays.asList("DOC_ID", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID", "TIME_STAMP");
    private final OnlineDocumentHeaderModule documentHeaderModule;

    public GeneralFunctionModule(GeneralFunctionMenu generalFunctionMenu, OnlineDocumentHeaderModule documentHeaderModule) {
        this.documentHeaderModule = documentHeaderModule;
        generalFunctionMenu.specialNoteMenuItem.addActionListener(event -> doSpecialNote());
        generalFunctionMenu.recurringMenuItem.addActionListener(event -> doRecurring());
    }

    /**
     * Shows the document's special note to be changed; OK keeps the text on the server.
     */
    private void doSpecialNote() {
        if (documentHeaderModule.getState() != OnlineDocumentHeaderModule.State.VIEW) {
            EpbSimpleMessenger.showSimpleMessage(MSG_SAVE_FIRST);
            return;
        }
        try {
            final JTextArea noteTextArea = new JTextArea(8, 40);
            noteTextArea.setName("noteTextArea");
            for (RowSet rowSet : EPBRemoteFunctionCall.pullRowSet("SELECT NOTE FROM EP_SPECIAL_NOTE WHERE SRC_REC_KEY = ?", new Object[]{documentHeaderModule.getRecKey()})) {
                while (rowSet.next()) {
                    noteTextArea.setText(rowSet.getString("NOTE"));
                }
            }
            final JDialog dialog = new JDialog(EpbSharedObjects.getShellFrame(), "Special Note", true);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            final boolean[] confirmed = new boolean[1];
            JButton okButton = new JButton("OK");
            okButton.setName("okButton");
            okButton.addActionListener(event -> {
                confirmed[0] = true;
                dialog.dispose();
            });
            JButton cancelButton = new JButton("Cancel");
            cancelButton.addActionListener(event -> dialog.dispose());
            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttonPanel.add(okButton);
            buttonPanel.add(cancelButton);
            dialog.getContentPane().add(new JScrollPane(noteTextArea), BorderLayout.CENTER);
            dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
            dialog.pack();
            dialog.setLocationRelativeTo(EpbSharedObjects.getShellFrame());
            dialog.setVisible(true);
            if (confirmed[0]) {
                documentHeaderModule.runDocumentFunction("SPECIALNOTE", noteTextArea.getText());
            }
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Starts a new document with the defaults of a new one and, where those leave a value empty,
     * the value of the document shown.
     */
    private void doRecurring() {
        if (documentHeaderModule.getState() != OnlineDocumentHeaderModule.State.VIEW) {
            EpbSimpleMessenger.showSimpleMessage(MSG_SAVE_FIRST);
            return;
        }
        try {
            Object header = documentHeaderModule.getComponentBindingSource();
            Object repeated = header.getClass().getDeclaredConstructor().newInstance();
            EpbBeansUtility.copyContent(header, repeated);
            documentHeaderModule.doNew();
            for (Map.Entry<String, PropertyDescriptor> column : EntityMapper.columns(header.getClass()).entrySet()) {
                if (!OWN_COLUMNS.contains(column.getKey()) && column.getValue().getReadMethod().invoke(header) == null) {
                    column.getValue().getWriteMethod().invoke(header, column.getValue().getReadMethod().invoke(repeated));
                }
            }
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
}
