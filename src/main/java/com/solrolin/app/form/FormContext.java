/*
 * Holds per-column lookup tables for a form, keyed by column name: a single-character component
 * type, an LOV string, and a map of constants. The fields are public and mutable.
 */
package com.solrolin.app.form;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FormContext {

    public Map<String, Character> colToComponettypeMapping = new HashMap<String, Character>();
    public Map<String, String> colToLovMapping = new HashMap<String, String>();
    /**
     * Each column's constants sit in a LinkedHashMap, so they keep their insertion order.
     */
    public Map<String, LinkedHashMap<String, String>> colToConstantsMapping = new HashMap<String, LinkedHashMap<String, String>>();

    /**
     * For initialization
     */
    public void formContextInit() {
        // This replaces the maps rather than clearing them, so any reference obtained earlier
        // keeps its old entries.
        this.colToComponettypeMapping = new HashMap<String, Character>();
        this.colToLovMapping = new HashMap<String, String>();
        this.colToConstantsMapping = new HashMap<String, LinkedHashMap<String, String>>();
    }

    /**
     * Constructor
     */
    public FormContext() {
        formContextInit();
    }

}
