/*
 * Checks that findApplicationClass maps app codes to application classes in two package layouts,
 * and that callEpbApplication creates the application and passes on its parameters and home. An
 * unknown code gives null and shows a message, which DialogCloser answers and records for the test
 * to read.
 */
package com.solrolin.epbtls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solrolin.app.abc.ABC;
import com.solrolin.app.xyz.ui.XYZ;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.testutil.DialogCloser;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class EpbApplicationUtilityTest {
    @Test
    void appCodeFindsBothLayouts() throws Exception {
        assertSame(ABC.class, EpbApplicationUtility.findApplicationClass("ABC"));
        // ABC sits directly in its app package, while XYZ sits in a ui subpackage.
        assertSame(XYZ.class, EpbApplicationUtility.findApplicationClass("XYZ"));
        // The list-of-values thread of the same simple name is no application.
        assertEquals("com.solrolin.app.abc.ABC", EpbApplicationUtility.findApplicationClass("ABC").getName());
    }

    @Test
    void epbApplicationAlwaysGetsParameters() {
        // A null parameter map reaches the application as an empty map, and a null home stays
        // null.
        XYZ noParameters = (XYZ) EpbApplicationUtility.callEpbApplication("XYZ", null, null);
        assertTrue(noParameters.parameters.isEmpty());
        assertNull(noParameters.home);
        ApplicationHomeVariable home = new ApplicationHomeVariable();
        XYZ withHome = (XYZ) EpbApplicationUtility.callEpbApplication("XYZ", Collections.singletonMap("REC_KEY", (Object) 7), home);
        assertEquals(7, withHome.parameters.get("REC_KEY"));
        assertSame(home, withHome.home);
    }

    @Test
    void frameworkApplicationIsCreated() {
        assertTrue(EpbApplicationUtility.callEpbApplication("ABC", null, null) instanceof ABC);
    }

    @Test
    void unknownAppCodeIsShownAndGivesNull() throws Exception {
        // DialogCloser answers the message dialog so that the call cannot block, and keeps its
        // text.
        DialogCloser.start();
        assertNull(EpbApplicationUtility.callEpbApplication("NOSUCHAPP", null, null));
        // Polls at most 50 times every 100 ms, about five seconds, for the message to arrive.
        for (int i = 0; i < 50 && DialogCloser.MESSAGES.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("Application NOSUCHAPP is not available", DialogCloser.MESSAGES.get(0));
    }
}
