/*
 * Builds the query that loads the detail lines. setup reads the code and organisation from the
 * Unicodemas context and leaves the SQL, its parameters and the local flag in the inherited fields
 * for the buffering thread to run.
 */
package com.solrolin.app.unicode;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Unicodemas;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the lines of the unique code the master block shows (same code and organisation), in the
 * order they were recorded; none without one.
 */
public class UnicodedtlDBT extends DatabaseBufferingThread {

    public UnicodedtlDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        Object unicodeId = super.findValueIn("unicodeId", Unicodemas.class.getName(), false);
        // Starts from a condition that never holds, so when no code is found the query returns no
        // lines instead of every line.
        CriteriaItem[] linkCriteriaItems = {CriteriaItem.NEVER_TRUE};
        if (unicodeId != null) {
            linkCriteriaItems = new CriteriaItem[]{new CriteriaItem("unicodeId", String.class), new CriteriaItem("orgId", String.class)};
            linkCriteriaItems[0].setValue(unicodeId);
            linkCriteriaItems[1].setValue(super.findValueIn("orgId", Unicodemas.class.getName(), false));
        }
        List<Object> parameters = new ArrayList<Object>();
        // An ordering the user has chosen replaces the recKey default.
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null, linkCriteriaItems, parameters)
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"recKey"}) : SQLUtility.toOrderBy(super.getOrderItems()));
        // Read only after the SQL is built, since building it fills the parameter list.
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
    }
}
