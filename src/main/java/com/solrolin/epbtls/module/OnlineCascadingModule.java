package com.solrolin.epbtls.module;

/**
 * A module of a document's lines that follows its header module. The documents here have no lines,
 * so their header modules are given none.
 */
public interface OnlineCascadingModule {
}
