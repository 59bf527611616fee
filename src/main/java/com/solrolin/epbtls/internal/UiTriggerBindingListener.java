package com.solrolin.epbtls.internal;

import org.jdesktop.beansbinding.AbstractBindingListener;

/**
 * A binding listener that reacts to the user's changes of a component; it can be switched off
 * while the screen itself sets the component.
 */
public abstract class UiTriggerBindingListener extends AbstractBindingListener {
}
