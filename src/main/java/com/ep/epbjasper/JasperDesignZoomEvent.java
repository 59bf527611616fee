package com.ep.epbjasper;

import java.util.EventObject;

/**
 * A change of scale of a JasperDesignPanel, its source.
 */
public class JasperDesignZoomEvent extends EventObject {

    public JasperDesignZoomEvent(JasperDesignPanel source) {
        super(source);
    }
}
