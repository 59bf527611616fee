package com.bririren.framework;

import java.util.Map;

/**
 * A value a block shows beside or instead of a field of its rows: the name of a referenced id, or
 * the description of a code.
 */
public interface TransformSupport {
    /**
     * The field the value is shown under: a field of its own (such as bankName) or the field it
     * describes.
     */
    String getTargetFieldName();

    /**
     * The value shown for the row.
     */
    Object transform(Object bean, ValueContext[] contexts);

    /**
     * The codes the field may take and their descriptions, in order, or null when the field takes
     * any value.
     */
    Map<Object, String> getChoices(ValueContext[] contexts);
}
