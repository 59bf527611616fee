package com.bririren.framework;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A list of values: its loader (a class of com.bririren.persistence.lov) hands on each row as a map
 * of field to value, the key field first.
 */
public class LOVBean {
    private final Class<? extends BufferingThread> threadClass;

    public LOVBean(Class<? extends BufferingThread> threadClass) {
        this.threadClass = threadClass;
    }

    public String getName() {
        return threadClass.getSimpleName();
    }

    /**
     * The rows of the list for the contexts of the caller that contain the filter (case ignored) in
     * any field; all rows when the filter is empty.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(ValueContext[] contexts, String filter) throws ReflectiveOperationException, InterruptedException {
        String text = filter == null ? "" : filter.trim().toUpperCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Object row : threadClass.getConstructor(Block.class).newInstance((Block) null).fetch(contexts, new CriteriaItem[0])) {
            Map<String, Object> values = (Map<String, Object>) row;
            for (Object value : values.values()) {
                if (String.valueOf(value).toUpperCase(Locale.ROOT).contains(text)) {
                    rows.add(values);
                    break;
                }
            }
        }
        return rows;
    }
}
