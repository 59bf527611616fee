package com.solrolin.epbtls.framework;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.utl.BusinessUtility;

import java.util.HashMap;
import java.util.Map;

/**
 * Decides which fields of a master's rows the user may change: a field tied to a privilege only
 * when the user holds that privilege of the app at the home location; any other field always.
 * Subclasses add rules of their own.
 */
public class DefaultSecurityControl {
    private final Map<String, String> fieldPrivileges = new HashMap<String, String>();
    private final Map<String, Boolean> heldPrivileges = new HashMap<String, Boolean>();

    public DefaultSecurityControl() {
    }

    /**
     * Ties a field to a privilege code of the app.
     */
    public void registerPrivilege(String fieldName, String privilegeCode) {
        fieldPrivileges.put(fieldName, privilegeCode);
    }

    public boolean isUpdateFieldAllowed(Block block, Object rowObject, String fieldName) {
        String privilege = fieldPrivileges.get(fieldName);
        if (privilege == null) {
            return true;
        }
        ApplicationHome home = searchForApplicationHome(block);
        return home != null && heldPrivileges.computeIfAbsent(privilege,
                code -> BusinessUtility.checkPrivilege(home.getUserId(), home.getLocId(), home.getAppCode(), code));
    }

    /**
     * The ApplicationHome among the block's contexts, or null.
     */
    protected ApplicationHome searchForApplicationHome(Block block) {
        return ValueContextUtility.findApplicationHome(block.getValueContexts());
    }

    public void cleanup() {
        heldPrivileges.clear();
    }
}
