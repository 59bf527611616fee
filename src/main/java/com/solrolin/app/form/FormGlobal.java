package com.solrolin.app.form;

/**
 * The metadata of the form shown, shared by the screen and its criteria renderer and editor.
 */
public class FormGlobal {
    public static FormContext formContext;
}
