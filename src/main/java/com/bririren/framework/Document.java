package com.bririren.framework;

import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The controller of a document view: the header block (its root, whose rows are the documents
 * opened) with the lines under it. The header's statusFlg says what may still be done with a
 * document; it is changed only by the document functions (DocumentTransitionFunctionGroup).
 */
public class Document extends Master {
    /** The document is open: it and its lines may be changed. */
    public static final Character STATUS_OPEN = 'A';
    /** The document waits for approval: changed only where the view allows it. */
    public static final Character STATUS_APPROVING = 'B';
    public static final Character STATUS_CANCELLED = 'C';
    public static final Character STATUS_POSTED = 'E';
    public static final Character STATUS_COMPLETED = 'F';

    private boolean modifyWhileApprovingAllowed;

    public Document(Block rootBlock) {
        super(rootBlock);
        rootBlock.registerReadOnlyFieldName("statusFlg");
    }

    /**
     * Opens the documents selected in another view.
     */
    public void openDocument(View sourceCompoundView, int position, boolean openForEdit) {
        openDocument(((MasterView) sourceCompoundView).getMaster().getRootBlock().getSelectedRows(), position, openForEdit);
    }

    /**
     * Opens the documents whose record keys the sample beans carry (beans of any class with a recKey
     * property), shows the one at the position and, when asked and allowed, starts editing it.
     */
    public void openDocument(List<Object> sampleBeans, int position, boolean openForEdit) {
        Block header = getRootBlock();
        if (isBusy()) {
            return;
        }
        try {
            List<Object> documents = new ArrayList<Object>();
            for (Object sampleBean : sampleBeans) {
                Object recKey = PropertyUtils.getProperty(sampleBean, "recKey");
                Object document = recKey == null ? null
                        : EpbApplicationUtility.findEntityBeanWithRecKey(header.getTemplateClass(), new BigDecimal(recKey.toString()));
                if (document != null) {
                    documents.add(document);
                }
            }
            Map<Object, Map<String, Object>> values = new IdentityHashMap<Object, Map<String, Object>>();
            ValueContext[] contexts = header.getValueContexts();
            for (Object document : documents) {
                Map<String, Object> documentValues = new HashMap<String, Object>();
                for (TransformSupport transformSupport : header.getTransformSupports()) {
                    documentValues.put(transformSupport.getTargetFieldName(), transformSupport.transform(document, contexts));
                }
                values.put(document, documentValues);
            }
            header.setRows(documents, values);
            if (position > 0 && position < documents.size()) {
                header.setSelection(new int[]{position});
            }
            if (openForEdit && header.getCurrentRow() != null && isModifiable(header.getCurrentRow())) {
                header.editRow();
            }
        } catch (ReflectiveOperationException ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Starts a new document, filled by the header's defaults applier.
     */
    public void addDocument(View sourceCompoundView) {
        if (isBusy()) {
            return;
        }
        try {
            getRootBlock().addRow();
        } catch (ReflectiveOperationException ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * True when the document and its lines may be changed: it is open, or it waits for approval and
     * the view allows changes then.
     */
    public boolean isModifiable(Object header) {
        Object status = getRootBlock().getFieldValue(header, "statusFlg");
        return status == null || STATUS_OPEN.equals(status) || STATUS_APPROVING.equals(status) && modifyWhileApprovingAllowed;
    }

    void setModifyWhileApprovingAllowed(boolean modifyWhileApprovingAllowed) {
        this.modifyWhileApprovingAllowed = modifyWhileApprovingAllowed;
    }

    /**
     * True, after telling the user, while a document or a line is being edited.
     */
    private boolean isBusy() {
        if (getRootBlock().isEditingWithSubBlocks()) {
            EpbSimpleMessenger.showSimpleMessage("Save or cancel the document being edited first.");
            return true;
        }
        return false;
    }
}
