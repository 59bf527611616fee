package com.solrolin.epbfrw;

/**
 * A screen whose texts belong to an application: it names the app code they are kept under.
 */
public interface Translatable {
    String getAppCode();
}
