package com.solrolin.app.form;

/**
 * The component types of form fields (FORM_FIELD_META.COMPONENT_TYPE); a field of no listed type
 * is shown as text.
 */
public class FormConstants {
    public static final Character COMPONET_DATE = 'D';
    public static final Character COMPONET_NUMBER = 'N';
    public static final Character COMPONET_LOV = 'L';
    public static final Character COMPONET_CHECKBOX = 'C';
    public static final Character COMPONET_SELECT = 'S';
    public static final Character COMPONET_RADIO_BUTTON = 'R';
}
