/*
 * The application builds its home from the shared session values when it is created, hands that
 * home to its calendar view and exposes the view to the framework. Closing it cleans up the view
 * and reports 0 on success or 1 if cleanup threw.
 */
package com.solrolin.app.srcalendar;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.solrolin.epbfrw.EpbSharedObjects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The service request calendar: a month of the service requests of a chosen user, shown by
 * CalendarView. It has no blocks.
 */
public class SRCALENDAR extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(SRCALENDAR.class);
    /**
     * Read once at construction, so later changes to the shared user, location or organisation are
     * not seen by this instance.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(SRCALENDAR.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Field initialisers run in textual order; this one must stay below applicationHome, or the
     * view would receive null.
     */
    private final CalendarView calendarView = new CalendarView(applicationHome);

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return calendarView;
    }

    @Override
    public Block[] getBlocks() {
        // A new empty array on every call.
        return new Block[0];
    }

    @Override
    public int close(int closeCondition) {
        // The close condition is not read; the result only reflects whether cleanup threw.
        try {
            calendarView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }
}
