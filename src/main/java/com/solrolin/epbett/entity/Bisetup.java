package com.solrolin.epbett.entity;

/**
 * A row of the table BISETUP, as the pivot table reads it; the columns are those of the framework's
 * Bisetup, so both classes map the same table.
 */
public class Bisetup extends com.bririren.pst.entity.Bisetup {
}
