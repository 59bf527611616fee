package com.solrolin.app.mtmas;

import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.MtException;
import com.bririren.pst.entity.MtMap;
import com.bririren.pst.entity.MtNode;
import com.bririren.pst.entity.MtNodeProfit;

/**
 * Clears the key a copied row would repeat: the map id of a map (a copied map is active), the
 * sequence number of a node, the account of an exception, the customer of a profit rate; the
 * parent keys stay, so the copy remains under the same parent.
 */
public class MtMapDuplicateResetter implements DuplicateResetter {

    @Override
    public void initialize(ValueContext[] valueContexts) {
    }

    @Override
    public void resetDuplicate(Object applicant, ValueContext[] valueContexts) {
        if (applicant instanceof MtMap) {
            ((MtMap) applicant).setMapId(null);
            ((MtMap) applicant).setStatusFlg('A');
        } else if (applicant instanceof MtNode) {
            ((MtNode) applicant).setSeqNo(null);
        } else if (applicant instanceof MtException) {
            ((MtException) applicant).setAccId(null);
            ((MtException) applicant).setAccType(null);
        } else if (applicant instanceof MtNodeProfit) {
            ((MtNodeProfit) applicant).setCustId(null);
        }
    }

    @Override
    public void cleanup() {
    }
}
