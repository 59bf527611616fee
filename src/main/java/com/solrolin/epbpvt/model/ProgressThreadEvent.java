package com.solrolin.epbpvt.model;

import java.util.EventObject;

/**
 * A step of a ProgressThread, which is its source.
 */
public class ProgressThreadEvent extends EventObject {

    public ProgressThreadEvent(ProgressThread source) {
        super(source);
    }
}
