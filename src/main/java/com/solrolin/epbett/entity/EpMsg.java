package com.solrolin.epbett.entity;

/**
 * A row of the table EP_MSG, as the epbaba screens name it; the columns are those of the framework's
 * EpMsg, so one message look-up serves both.
 */
public class EpMsg extends com.bririren.pst.entity.EpMsg {
}
