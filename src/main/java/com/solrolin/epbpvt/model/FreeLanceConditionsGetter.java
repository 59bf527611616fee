package com.solrolin.epbpvt.model;

import com.solrolin.epbpvt.control.PageField;

import java.util.List;

/**
 * Supplied by the host of the pivot panel: filters of its own (such as the organisation of the
 * document it shows), added to every query; asked at each query.
 */
public interface FreeLanceConditionsGetter {

    List<PageField> getFreeLanceConditions();
}
