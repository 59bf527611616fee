package com.solrolin.epbtls.framework.pool;

import com.bririren.framework.TransformSupport;
import com.bririren.persistence.pq.PostQuery;

/**
 * Sets of values kept for rows outside their own table, shown under fields of their own
 * (Block.setupTransformSupportPool).
 */
public class TransformSupportPoolBeanMarks {
    /**
     * The values the server keeps for document lines in TMP_QTYDTL, by the line's record key (such
     * as a line's message lineMsg and its colours colorMap), one transform a field.
     */
    public static TransformSupport[] TmpQtydtl(String[] fieldNames) {
        TransformSupport[] pool = new TransformSupport[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            pool[i] = new PostQuery("TMP_QTYDTL", new String[]{"recKey"}, new String[]{"srcRecKey"}, fieldNames[i], fieldNames[i]);
        }
        return pool;
    }
}
