/*
 * Opens the application named by the selected row's source code field. It passes the source record
 * key as REC_KEY, with a home built from the view's home that carries the source app code and,
 * when the row has one, the source location.
 */
package com.solrolin.epbtls.framework.action;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the document a row comes from: the application of the row's source app code, for viewing
 * the record of its source record key, at the source location.
 */
public class ViewSourceAction extends SingleSelectAction {
    private final Block block;
    private final String srcCodeFieldName;
    private final String srcRecKeyFieldName;
    private final String srcLocIdFieldName;

    /**
     * The number (3 at every caller) changes nothing.
     */
    public ViewSourceAction(View view, Block block, int reserved, String srcCodeFieldName, String srcRecKeyFieldName, String srcLocIdFieldName) {
        super(view, block);
        this.block = block;
        this.srcCodeFieldName = srcCodeFieldName;
        this.srcRecKeyFieldName = srcRecKeyFieldName;
        this.srcLocIdFieldName = srcLocIdFieldName;
        putValue(NAME, "View Source");
    }

    @Override
    public boolean furtherCheckEnabled(Object bean) {
        // Both the code and the key must be present, since act calls toString on the code; a
        // missing location is allowed.
        return block.getFieldValue(bean, srcCodeFieldName) != null && block.getFieldValue(bean, srcRecKeyFieldName) != null;
    }

    @Override
    public void act(Object bean) {
        String srcCode = block.getFieldValue(bean, srcCodeFieldName).toString();
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("REC_KEY", block.getFieldValue(bean, srcRecKeyFieldName));
        ApplicationHome home = getApplicationHome();
        // With no application home, no home is built and null goes to callEpbApplication.
        ApplicationHomeVariable sourceHome = home == null ? null : new ApplicationHomeVariable(home);
        if (sourceHome != null) {
            sourceHome.setHomeAppCode(srcCode);
            Object srcLocId = block.getFieldValue(bean, srcLocIdFieldName);
            // A null source location leaves the location taken from the view's home.
            if (srcLocId != null) {
                sourceHome.setHomeLocId(srcLocId.toString());
            }
        }
        EpbApplicationUtility.callEpbApplication(srcCode, parameters, sourceHome);
    }
}
