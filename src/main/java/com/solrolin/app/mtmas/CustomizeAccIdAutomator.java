package com.solrolin.app.mtmas;

import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.pst.entity.MtMap;
import com.solrolin.epbtls.framework.automator.AccIdAutomator;

/**
 * The account automator of the exceptions: an exception has no organisation of its own, so its
 * account is looked up in the organisation of its map.
 */
public class CustomizeAccIdAutomator extends AccIdAutomator {

    @Override
    protected Object getOrgId(Object bean, ValueContext[] contexts) {
        ValueContext mtMapValueContext = ValueContextUtility.findValueContext(contexts, MtMap.class.getName());
        return mtMapValueContext == null ? null : mtMapValueContext.getContextValue("orgId");
    }
}
