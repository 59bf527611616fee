package com.solrolin.epbtls.internal;

import com.solrolin.epbbns.util.EpbBeansUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.apache.commons.beanutils.PropertyUtils;
import org.jdesktop.beansbinding.AbstractBindingListener;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.AbstractHighlighter;
import org.jdesktop.swingx.decorator.ComponentAdapter;

/**
 * Pastes tab-separated rows (as Excel copies them) into a table bound to a list of adapter beans:
 * one new bean per line, each cell into the property of its column, and each cell checked by the
 * validators. A rejected cell is shown in red with its reason; cells edited in the table are
 * checked again, and with them the rejected cells of the same column in the other rows. "COPY"
 * puts the column titles on the clipboard as a template.
 */
public class SimpleExcelClipboardAdapter implements ActionListener {

    /**
     * Checks one cell; null accepts it, any other text is the reason it is rejected.
     */
    public interface Validator {
        String getRejectReason(JTable table, List rows, BindingGroup bindingGroup, Class entityClass, String value, String propertyName, int modelRow, int modelColumn);
    }

    private final JXTable table;
    private final List rows;
    private final BindingGroup bindingGroup;
    private final Class adapterBeanClass;
    private final Class entityClass;
    private final List<Validator> validators = new ArrayList<Validator>();
    private final List<String> propertyNames = new ArrayList<String>();
    private final Map<Object, Map<Integer, String>> rejectReasons = new IdentityHashMap<Object, Map<Integer, String>>();

    public SimpleExcelClipboardAdapter(JXTable table, List rows, BindingGroup bindingGroup, Class adapterBeanClass, Class entityClass) throws Exception {
        this.table = table;
        this.rows = rows;
        this.bindingGroup = bindingGroup;
        this.adapterBeanClass = adapterBeanClass;
        this.entityClass = entityClass;
        // Each column's property: a bean whose every text property holds its own name answers it.
        Object probe = adapterBeanClass.getDeclaredConstructor().newInstance();
        for (PropertyDescriptor descriptor : PropertyUtils.getPropertyDescriptors(probe)) {
            if (descriptor.getWriteMethod() != null && descriptor.getPropertyType() == String.class) {
                PropertyUtils.setSimpleProperty(probe, descriptor.getName(), descriptor.getName());
            }
        }
        for (Binding binding : bindingGroup.getBindings()) {
            if (binding instanceof JTableBinding && binding.getTargetObject() == table) {
                for (Object columnBinding : ((JTableBinding) binding).getColumnBindings()) {
                    propertyNames.add(String.valueOf(((JTableBinding.ColumnBinding) columnBinding).getSourceProperty().getValue(probe)));
                }
                binding.addBindingListener(new AbstractBindingListener() {
                    @Override
                    public void synced(Binding edited) {
                        if (edited instanceof JTableBinding.ColumnBinding) {
                            Object bean = edited.getSourceObject();
                            Object value = edited.getSourceProperty().getValue(bean);
                            int column = ((JTableBinding.ColumnBinding) edited).getColumn();
                            validate(bean, column, value == null ? null : value.toString());
                            // The edit may free a value another row was rejected for (a duplicate key).
                            for (Object other : rows) {
                                Map<Integer, String> reasons = rejectReasons.get(other);
                                if (other != bean && reasons != null && reasons.containsKey(column)) {
                                    Object otherValue = edited.getSourceProperty().getValue(other);
                                    validate(other, column, otherValue == null ? null : otherValue.toString());
                                }
                            }
                        }
                    }
                });
            }
        }
        table.addHighlighter(new AbstractHighlighter() {
            @Override
            protected Component doHighlight(Component component, ComponentAdapter adapter) {
                String reason = getRejectReason(adapter.convertRowIndexToModel(adapter.row), adapter.convertColumnIndexToModel(adapter.column));
                if (reason != null) {
                    component.setBackground(Color.PINK);
                }
                if (component instanceof JComponent) {
                    ((JComponent) component).setToolTipText(reason);
                }
                return component;
            }
        });
    }

    public void addValidator(Validator validator) {
        validators.add(validator);
    }

    /**
     * Called before the rows are pasted; subclasses prepare for a new paste here.
     */
    public void prePaste() {
    }

    /**
     * Whether no cell of the listed rows stands rejected; the cells are not checked again.
     */
    public boolean isContentValid() {
        for (Object bean : rows) {
            Map<Integer, String> reasons = rejectReasons.get(bean);
            if (reasons != null && !reasons.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The reason the cell (model indexes) stands rejected, or null.
     */
    private String getRejectReason(int modelRow, int modelColumn) {
        Map<Integer, String> reasons = modelRow < rows.size() ? rejectReasons.get(rows.get(modelRow)) : null;
        return reasons == null ? null : reasons.get(modelColumn);
    }

    public void actionPerformed(ActionEvent event) {
        try {
            if ("COPY".equals(event.getActionCommand())) {
                List<String> titles = new ArrayList<String>();
                for (int i = 0; i < table.getModel().getColumnCount(); i++) {
                    titles.add(table.getModel().getColumnName(i));
                }
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(String.join("\t", titles) + "\n"), null);
            } else if ("PASTE".equals(event.getActionCommand())) {
                prePaste();
                paste((String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
            }
        } catch (Exception ex) {
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }

    private void paste(String text) throws Exception {
        for (String line : text.split("\r?\n")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            Object bean = adapterBeanClass.getDeclaredConstructor().newInstance();
            rows.add(bean);
            String[] cells = line.split("\t", -1);
            for (int column = 0; column < cells.length && column < propertyNames.size(); column++) {
                EpbBeansUtility.inject(bean, propertyNames.get(column), cells[column]);
                validate(bean, column, cells[column]);
            }
        }
        table.repaint();
    }

    private void validate(Object bean, int column, String value) {
        int row = rows.indexOf(bean);
        Map<Integer, String> reasons = rejectReasons.get(bean);
        if (reasons == null) {
            reasons = new HashMap<Integer, String>();
            rejectReasons.put(bean, reasons);
        }
        reasons.remove(column);
        for (Validator validator : validators) {
            String reason = validator.getRejectReason(table, rows, bindingGroup, entityClass, value, propertyNames.get(column), row, column);
            if (reason != null) {
                reasons.put(column, reason);
                break;
            }
        }
    }
}
