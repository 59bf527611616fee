package com.solrolin.testutil;

import static org.junit.jupiter.api.Assertions.fail;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.Component;
import java.awt.Container;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives a screen the way a user does: types into its named fields and presses its named buttons
 * on the event thread, and waits for what a background load brings.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * The session of the default settings: organisation 01, location 01, user Admin, charset eng.
     */
    public static void signIn() {
        EpbSharedObjects.setOrgId("01");
        EpbSharedObjects.setLocId("01");
        EpbSharedObjects.setUserId("Admin");
        EpbSharedObjects.setCharset("eng");
    }

    public static <T> T onEdt(Callable<T> task) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Exception ex) {
                failure[0] = ex;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    public static Component find(Container container, String name) {
        for (Component component : container.getComponents()) {
            if (name.equals(component.getName())) {
                return component;
            }
            if (component instanceof Container) {
                Component found = find((Container) component, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(Container view, String name) throws Exception {
        onEdt(() -> {
            ((AbstractButton) find(view, name)).doClick();
            return null;
        });
    }

    public static void type(Container view, String name, String text) throws Exception {
        onEdt(() -> {
            ((JTextComponent) find(view, name)).setText(text);
            return null;
        });
    }

    /**
     * Types the text and presses Enter, which hands the field to the row at once: a load that ends
     * later redraws the form from the row and would drop text only typed.
     */
    public static void enter(Container view, String name, String text) throws Exception {
        onEdt(() -> {
            ((JTextField) find(view, name)).setText(text);
            ((JTextField) find(view, name)).postActionEvent();
            return null;
        });
    }

    public static void choose(Container view, String name, int index) throws Exception {
        onEdt(() -> {
            ((JComboBox<?>) find(view, name)).setSelectedIndex(index);
            return null;
        });
    }

    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (onEdt(() -> condition.getAsBoolean())) {
                return;
            }
            Thread.sleep(50);
        }
        fail("waited in vain");
    }

    public static void sql(String sql, Object... parameters) throws Exception {
        EntityMapper.execute(LocalPersistence.getSharedConnection(), sql, parameters);
    }

    /**
     * The number of rows of a SELECT COUNT(*) statement.
     */
    public static int count(String sql, Object... parameters) throws Exception {
        try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(sql)) {
            EntityMapper.bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                resultSet.next();
                return resultSet.getInt(1);
            }
        }
    }

    /**
     * The first column of the first row, or null when there is none.
     */
    public static Object value(String sql, Object... parameters) throws Exception {
        try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(sql)) {
            EntityMapper.bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                return resultSet.next() ? resultSet.getObject(1) : null;
            }
        }
    }

    /**
     * The button of the tool bar (or any button) that shows this text, such as an installed action.
     */
    public static AbstractButton button(Container container, String text) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
            if (component instanceof Container) {
                AbstractButton found = button((Container) component, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
