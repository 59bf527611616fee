package com.ep.epbjasper;

import java.util.EventListener;

/**
 * Told when a JasperDesignPanel changes its scale: ZoomOut when it grows past its page size,
 * ZoomIn when it comes back to it.
 */
public interface JasperDesignZoomListener extends EventListener {

    void ZoomOut(JasperDesignZoomEvent event);

    void ZoomIn(JasperDesignZoomEvent event);
}
