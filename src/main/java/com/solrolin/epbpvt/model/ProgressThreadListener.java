package com.solrolin.epbpvt.model;

import java.util.EventListener;

/**
 * Told on the event dispatch thread of each step of a ProgressThread.
 */
public interface ProgressThreadListener extends EventListener {

    void progressThreadEventReceived(ProgressThreadEvent progressThreadEvent);
}
