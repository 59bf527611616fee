package com.bririren.framework;

/**
 * One grid and form of an application, over the rows of one entity class.
 */
public class Block {
    private final Class<?> templateClass;
    private final Class<? extends BufferingThread> bufferingThreadClass;

    public Block(Class<?> templateClass, Class<? extends BufferingThread> bufferingThreadClass) {
        this.templateClass = templateClass;
        this.bufferingThreadClass = bufferingThreadClass;
    }

    public Class<?> getTemplateClass() {
        return templateClass;
    }
}
