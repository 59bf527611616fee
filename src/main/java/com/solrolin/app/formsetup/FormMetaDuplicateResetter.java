package com.solrolin.app.formsetup;

import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.FormFieldMeta;
import com.bririren.pst.entity.FormFieldMetaConstant;
import com.bririren.pst.entity.FormFieldMetaEdit;
import com.bririren.pst.entity.FormFieldMetaView;
import com.bririren.pst.entity.FormMeta;
import com.bririren.pst.entity.FormMetaLang;
import com.bririren.pst.entity.FormWfMeta;

/**
 * Clears the key a copied row would repeat: the form id of a form (a copy is a user's form), the
 * column of a field (a user's field), the value of a choice, the user and node of a right, the
 * workflow types of a workflow row, the charset of a name; the parent keys stay, so the copy
 * remains under the same parent.
 */
public class FormMetaDuplicateResetter implements DuplicateResetter {

    @Override
    public void initialize(ValueContext[] valueContexts) {
    }

    @Override
    public void resetDuplicate(Object applicant, ValueContext[] valueContexts) {
        if (applicant instanceof FormMeta) {
            ((FormMeta) applicant).setFormId(null);
            ((FormMeta) applicant).setSysFlg('N');
        } else if (applicant instanceof FormFieldMeta) {
            ((FormFieldMeta) applicant).setColumnName(null);
            ((FormFieldMeta) applicant).setSysFlg('N');
        } else if (applicant instanceof FormFieldMetaConstant) {
            ((FormFieldMetaConstant) applicant).setConstantValue(null);
        } else if (applicant instanceof FormFieldMetaEdit) {
            ((FormFieldMetaEdit) applicant).setUserId(null);
            ((FormFieldMetaEdit) applicant).setNodeId(null);
        } else if (applicant instanceof FormFieldMetaView) {
            ((FormFieldMetaView) applicant).setUserId(null);
        } else if (applicant instanceof FormWfMeta) {
            ((FormWfMeta) applicant).setFormWfType1(null);
            ((FormWfMeta) applicant).setFormWfType2(null);
            ((FormWfMeta) applicant).setFormWfType3(null);
        } else if (applicant instanceof FormMetaLang) {
            ((FormMetaLang) applicant).setCharset(null);
        }
    }

    @Override
    public void cleanup() {
    }
}
