/*
 * Holds one editable flag for a list of registered components and pushes each change to them at
 * once. setEditable applies the value to every component registered so far, then notifies
 * listeners; a component added later keeps its own state until the next setEditable call.
 */
package com.solrolin.epbbns.bean;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Switches a set of components between editable and read-only: text components become editable,
 * the others enabled, or the reverse. The property editable is bound.
 */
public class BooleanBean {
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private final List<JComponent> components = new ArrayList<JComponent>();
    /**
     * Starts false, but nothing is applied to the components until setEditable is called.
     */
    private boolean editable;

    public void addComponent(JComponent component) {
        components.add(component);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        boolean old = this.editable;
        this.editable = editable;
        for (JComponent component : components) {
            if (component instanceof JTextComponent) {
                ((JTextComponent) component).setEditable(editable);
            } else {
                component.setEnabled(editable);
            }
        }
        // Fired after the components are updated; PropertyChangeSupport sends nothing when the old
        // and new values are equal.
        changeSupport.firePropertyChange("editable", old, editable);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
