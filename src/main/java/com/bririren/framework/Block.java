package com.bririren.framework;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.StockImageIndicationSwitch;
import com.solrolin.epbtls.framework.pool.ColumnValueToolTipSwitch;

import java.beans.PropertyDescriptor;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * One grid and form of an application, over the rows of one entity class: what the application
 * registers (loader, appliers, transforms, validators, lists of values, read-only fields, form
 * groups, sub-blocks, automators), the rows the view shows and the operations the view runs on
 * them. A sub-block follows its parent: whenever the parent's current row changes, the sub-block's
 * loader runs with the parent's key as criteria (the fields of the parent's unique check, else
 * recKey). Operations run on the event thread; the listeners of every block of the tree hear of
 * every change.
 */
public class Block {
    private final Class<?> templateClass;
    private final Class<? extends BufferingThread> bufferingThreadClass;
    private DefaultsApplier defaultsApplier;
    private DuplicateResetter duplicateResetter;
    private final List<TransformSupport> transformSupports = new ArrayList<TransformSupport>();
    private final List<Validator> validators = new ArrayList<Validator>();
    private final Map<String, LOVBean> lovBeans = new LinkedHashMap<String, LOVBean>();
    private final Set<String> readOnlyFieldNames = new HashSet<String>();
    private final Map<String, String> formGroups = new LinkedHashMap<String, String>();
    private final List<Block> subBlocks = new ArrayList<Block>();
    private final List<Automator> automators = new ArrayList<Automator>();
    private final Set<Automator> initializedAutomators = new HashSet<Automator>();
    private final List<ColumnValueToolTipSwitch> toolTipSwitches = new ArrayList<ColumnValueToolTipSwitch>();
    private boolean paginationAllowed = true;
    private Block parentBlock;
    private Master master;

    private List<Object> rows = new ArrayList<Object>();
    private final Map<Object, Map<String, Object>> displayValues = new IdentityHashMap<Object, Map<String, Object>>();
    private int[] selection = new int[0];
    private Object editingRow;
    private Object backup;
    private BufferingThread loadingThread;
    private volatile ValueContext[] loadingContexts;
    private CriteriaItem[] lastCriteriaItems;
    private boolean lastGenericMode;
    private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /**
     * @param bufferingThreadClass the loader, created for each load through its public (Block)
     *                             constructor; null for a block whose rows are handed to it
     */
    public Block(Class<?> templateClass, Class<? extends BufferingThread> bufferingThreadClass) {
        this.templateClass = templateClass;
        this.bufferingThreadClass = bufferingThreadClass;
    }

    public Class<?> getTemplateClass() {
        return templateClass;
    }

    public void setDefaultsApplier(DefaultsApplier defaultsApplier) {
        this.defaultsApplier = defaultsApplier;
    }

    public void setDuplicateResetter(DuplicateResetter duplicateResetter) {
        this.duplicateResetter = duplicateResetter;
    }

    public void addTransformSupport(TransformSupport transformSupport) {
        transformSupports.add(transformSupport);
    }

    public void addValidator(Validator validator) {
        validators.add(validator);
    }

    /**
     * Gives the field a list to pick its value from.
     */
    public void registerLOVBean(String fieldName, LOVBean lovBean) {
        lovBeans.put(fieldName, lovBean);
    }

    /**
     * Locks the field for the user; appliers, automators and resetters still set it.
     */
    public void registerReadOnlyFieldName(String fieldName) {
        readOnlyFieldNames.add(fieldName);
    }

    /**
     * A titled section of the form; the application's config assigns fields to the group id.
     */
    public void registerFormGroup(String groupId, String label) {
        formGroups.put(groupId, label);
    }

    public void addSubBlock(Block subBlock) {
        subBlock.parentBlock = this;
        subBlocks.add(subBlock);
    }

    public void addAutomator(Automator automator) {
        automators.add(automator);
    }

    /**
     * The tool tip of the block's table names a field's value of the row under the mouse.
     */
    public void addToolTipSwitch(ColumnValueToolTipSwitch toolTipSwitch) {
        toolTipSwitches.add(toolTipSwitch);
    }

    /**
     * The tool tip of a row: the texts of the tool-tip switches and the hint of the indication
     * switch, or null when there are none.
     */
    public String getToolTipText(Object row) {
        List<String> texts = new ArrayList<String>();
        for (ColumnValueToolTipSwitch toolTipSwitch : toolTipSwitches) {
            texts.add(toolTipSwitch.getToolTipText(this, row));
        }
        String hint = indicationSwitch == null ? null : indicationSwitch.getIndicationHint(row, getValueContexts(), transformSupports.toArray(new TransformSupport[0]));
        if (hint != null) {
            texts.add(hint);
        }
        return texts.isEmpty() ? null : String.join(", ", texts);
    }

    /**
     * The view shows all rows of a load in one table; a block that must not be paged says so here.
     */
    public void setPaginationAllowed(boolean paginationAllowed) {
        this.paginationAllowed = paginationAllowed;
    }

    public Block getParentBlock() {
        return parentBlock;
    }

    public List<Block> getSubBlocks() {
        return Collections.unmodifiableList(subBlocks);
    }

    public LOVBean getLOVBean(String fieldName) {
        return lovBeans.get(fieldName);
    }

    public Map<String, String> getFormGroups() {
        return Collections.unmodifiableMap(formGroups);
    }

    public List<TransformSupport> getTransformSupports() {
        return Collections.unmodifiableList(transformSupports);
    }

    public Master getMaster() {
        return parentBlock == null ? master : parentBlock.getMaster();
    }

    void setMaster(Master master) {
        this.master = master;
    }

    /**
     * The master's contexts and one context per ancestor block, named by its entity class, that
     * answers the properties of the ancestor's current row.
     */
    public ValueContext[] getValueContexts() {
        return getValueContexts(false);
    }

    private ValueContext[] getValueContexts(boolean genericMode) {
        List<ValueContext> contexts = getMaster() == null ? new ArrayList<ValueContext>() : getMaster().getValueContexts(genericMode);
        for (Block ancestor = parentBlock; ancestor != null; ancestor = ancestor.parentBlock) {
            final Block owner = ancestor;
            final Object row = ancestor.getCurrentRow();
            contexts.add(new ValueContext() {
                public String getConextName() {
                    return owner.templateClass.getName();
                }

                public Object getContextValue(String valueId) {
                    return row == null ? null : owner.getProperty(row, valueId);
                }
            });
        }
        return contexts.toArray(new ValueContext[contexts.size()]);
    }

    // rows

    public List<Object> getRows() {
        return Collections.unmodifiableList(rows);
    }

    /**
     * The first selected row, which the form shows and the sub-blocks follow; null when none.
     */
    public Object getCurrentRow() {
        return selection.length == 0 ? null : rows.get(selection[0]);
    }

    public List<Object> getSelectedRows() {
        List<Object> selected = new ArrayList<Object>();
        for (int index : selection) {
            selected.add(rows.get(index));
        }
        return selected;
    }

    /**
     * Selects rows by index; the sub-blocks follow a new current row. Ignored while a row is being
     * edited.
     */
    public void setSelection(int[] indices) {
        if (isEditingWithSubBlocks() || Arrays.equals(indices, selection)) {
            return;
        }
        Object current = getCurrentRow();
        selection = indices.clone();
        fireChanged();
        if (current != getCurrentRow()) {
            loadSubBlocks();
        }
    }

    public boolean isEditing() {
        return editingRow != null;
    }

    /**
     * True while a row of this block or of a block under it is being edited; the current row then
     * stays.
     */
    public boolean isEditingWithSubBlocks() {
        for (Block subBlock : subBlocks) {
            if (subBlock.isEditingWithSubBlocks()) {
                return true;
            }
        }
        return editingRow != null;
    }

    public Object getEditingRow() {
        return editingRow;
    }

    /**
     * What the view shows for a field of a row: the value of a transform aimed at the field, else
     * the property.
     */
    public Object getDisplayValue(Object row, String fieldName) {
        Map<String, Object> values = displayValues.get(row);
        if (values != null && values.containsKey(fieldName)) {
            return values.get(fieldName);
        }
        return getProperty(row, fieldName);
    }

    /**
     * The property of a row; null for a field that is no property.
     */
    public Object getFieldValue(Object row, String fieldName) {
        return getProperty(row, fieldName);
    }

    /**
     * True for a property of the entity, false for a field only a transform fills.
     */
    public boolean isProperty(String fieldName) {
        return property(fieldName) != null;
    }

    public Class<?> getPropertyType(String fieldName) {
        PropertyDescriptor descriptor = property(fieldName);
        return descriptor == null ? null : descriptor.getPropertyType();
    }

    // loading

    /**
     * Loads the rows that match the user's criteria; the block becomes the master's searching block.
     */
    public void query(CriteriaItem[] criteriaItems, boolean genericMode) {
        if (getMaster() != null) {
            getMaster().setSearchingBlock(this);
        }
        load(criteriaItems, genericMode);
    }

    /**
     * Loads again with the criteria of the last load.
     */
    public void refresh() {
        if (lastCriteriaItems != null) {
            load(lastCriteriaItems, lastGenericMode);
        } else if (parentBlock != null) {
            parentBlock.loadSubBlock(this);
        }
    }

    private void load(CriteriaItem[] criteriaItems, boolean genericMode) {
        lastCriteriaItems = criteriaItems;
        lastGenericMode = genericMode;
        editingRow = null;
        backup = null;
        if (bufferingThreadClass == null) {
            return;
        }
        BufferingThread thread = newThread();
        loadingContexts = getValueContexts();
        thread.prepare(getValueContexts(genericMode), criteriaItems, true);
        loadingThread = thread;
        thread.start();
    }

    private BufferingThread newThread() {
        try {
            return bufferingThreadClass.getConstructor(Block.class).newInstance(this);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(bufferingThreadClass.getName(), ex);
        }
    }

    /**
     * Called on the loading thread when it ends: the display values are found there, and the rows
     * of the latest load are shown on the event thread.
     */
    void loaded(final BufferingThread thread) {
        final Object[] loadedRows = thread.getLoadedRows();
        final Map<Object, Map<String, Object>> values = new IdentityHashMap<Object, Map<String, Object>>();
        ValueContext[] contexts = loadingContexts;
        for (Object row : loadedRows) {
            values.put(row, transform(row, contexts));
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (thread == loadingThread) {
                    loadingThread = null;
                    setRows(Arrays.asList(loadedRows), values);
                }
            }
        });
    }

    /**
     * Shows the rows, the first one current, and lets the sub-blocks follow.
     */
    void setRows(List<Object> newRows, Map<Object, Map<String, Object>> values) {
        rows = new ArrayList<Object>(newRows);
        displayValues.clear();
        displayValues.putAll(values);
        selection = rows.isEmpty() ? new int[0] : new int[]{0};
        editingRow = null;
        backup = null;
        fireChanged();
        loadSubBlocks();
    }

    private void loadSubBlocks() {
        for (Block subBlock : subBlocks) {
            loadSubBlock(subBlock);
        }
    }

    /**
     * Loads a sub-block with the key of the current row; without a stored current row it has no
     * rows.
     */
    private void loadSubBlock(Block subBlock) {
        Object row = getCurrentRow();
        if (row == null || (row == editingRow && backup == null)) {
            subBlock.loadingThread = null;
            subBlock.lastCriteriaItems = null;
            subBlock.setRows(Collections.emptyList(), Collections.<Object, Map<String, Object>>emptyMap());
        } else {
            subBlock.load(linkCriteriaItems(row), false);
        }
    }

    /**
     * The criteria that find the sub-block rows of a row: each key field equal to the row's value,
     * or empty where the row's is.
     */
    private CriteriaItem[] linkCriteriaItems(Object row) {
        String[] fieldNames = getKeyFieldNames();
        CriteriaItem[] items = new CriteriaItem[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            items[i] = new CriteriaItem(fieldNames[i], getPropertyType(fieldNames[i]));
            items[i].setValue(getProperty(row, fieldNames[i]));
            items[i].setKeyWord(items[i].getValue() == null ? "IS NULL" : "=");
        }
        return items;
    }

    /**
     * The fields of the block's first unique check, else recKey.
     */
    private String[] getKeyFieldNames() {
        for (Validator validator : validators) {
            if (validator instanceof UniqueDatabaseValidator) {
                return ((UniqueDatabaseValidator) validator).getFieldNames();
            }
        }
        return new String[]{"recKey"};
    }

    // editing

    /**
     * A row may be added to a root block, or to a sub-block whose parent shows a stored row.
     */
    public boolean canAdd() {
        return editingRow == null && (parentBlock == null || (parentBlock.getCurrentRow() != null && !parentBlock.isEditing()));
    }

    /**
     * Adds a new row filled by the defaults applier and starts editing it.
     */
    public void addRow() throws ReflectiveOperationException {
        Object bean = templateClass.getDeclaredConstructor().newInstance();
        ValueContext[] contexts = getValueContexts();
        if (defaultsApplier != null) {
            defaultsApplier.initialize(contexts);
            defaultsApplier.applyDefaults(bean, contexts);
            defaultsApplier.cleanup();
        }
        startNewRow(bean);
    }

    /**
     * Adds a copy of the current row, cleared by the duplicate resetter and without its record key
     * and stamps, and starts editing it.
     */
    public void duplicateRow() throws ReflectiveOperationException {
        Object copy = copyRow(getCurrentRow());
        ValueContext[] contexts = getValueContexts();
        if (duplicateResetter != null) {
            duplicateResetter.initialize(contexts);
            duplicateResetter.resetDuplicate(copy, contexts);
            duplicateResetter.cleanup();
        }
        startNewRow(copy);
    }

    /**
     * A copy of a row of this block without its record key and stamps.
     */
    public Object copyRow(Object row) throws ReflectiveOperationException {
        Object copy = templateClass.getDeclaredConstructor().newInstance();
        copyProperties(row, copy);
        for (String stamp : new String[]{"recKey", "createDate", "createUserId", "lastupdate", "lastupdateUserId", "timeStamp"}) {
            setProperty(copy, stamp, null);
        }
        return copy;
    }

    /**
     * Adds the row and starts editing it; the rows of a load under way are not shown.
     */
    private void startNewRow(Object bean) {
        loadingThread = null;
        rows.add(bean);
        displayValues.put(bean, transform(bean, getValueContexts()));
        selection = new int[]{rows.size() - 1};
        editingRow = bean;
        backup = null;
        fireChanged();
        loadSubBlocks();
    }

    /**
     * Starts editing the current row; cancel restores it. The rows of a load under way are not
     * shown.
     */
    public void editRow() throws ReflectiveOperationException {
        Object row = getCurrentRow();
        backup = templateClass.getDeclaredConstructor().newInstance();
        copyProperties(row, backup);
        loadingThread = null;
        editingRow = row;
        fireChanged();
    }

    /**
     * True when the user may change the field of the row: the security control allows it (asked
     * first, for every field the view shows), the row is being edited, and the field is a property
     * not registered read-only.
     */
    public boolean isFieldEditable(Object row, String fieldName) {
        boolean allowed = getMaster() == null || getMaster().getSecurityControl() == null
                || getMaster().getSecurityControl().isUpdateFieldAllowed(this, row, fieldName);
        return allowed && row != null && row == editingRow && isProperty(fieldName) && !readOnlyFieldNames.contains(fieldName);
    }

    /**
     * Sets a field the user changed, runs the automators of that field and refreshes the shown
     * values of the row.
     */
    public void setFieldValue(Object row, String fieldName, Object value) {
        setProperty(row, fieldName, value);
        ValueContext[] contexts = getValueContexts();
        for (Automator automator : automators) {
            if (fieldName.equals(automator.getSourceFieldName())) {
                if (initializedAutomators.add(automator)) {
                    automator.initialize(contexts);
                }
                automator.action(row, contexts);
            }
        }
        displayValues.put(row, transform(row, contexts));
        fireChanged();
    }

    /**
     * Checks the edited row and stores it: the validators of the higher levels first, the first
     * refusal is returned and nothing is stored. A stored row gets its stamps (and a record key
     * from the counter when it has none) and is inserted or updated.
     *
     * @return the refusal, or null when the row was stored
     */
    public String save() throws SQLException {
        Object row = editingRow;
        ValueContext[] contexts = getValueContexts();
        String refusal = validate(row);
        if (refusal != null) {
            return refusal;
        }
        ApplicationHome home = ValueContextUtility.findApplicationHome(contexts);
        DatabaseDefaultsApplier.stamp(row, home == null ? null : home.getUserId());
        if (!EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(Collections.singletonList(row))) {
            throw new SQLException("The row of " + templateClass.getSimpleName() + " was not saved; the log tells why.");
        }
        editingRow = null;
        backup = null;
        displayValues.put(row, transform(row, contexts));
        fireChanged();
        loadSubBlocks();
        return null;
    }

    /**
     * Runs the validators on the row, those of the higher levels first.
     *
     * @return the first refusal, or null when the row passes
     */
    public String validate(Object row) {
        ValueContext[] contexts = getValueContexts();
        List<Validator> ordered = new ArrayList<Validator>(validators);
        ordered.sort(Comparator.comparingInt(Validator::getLevel).reversed());
        for (Validator validator : ordered) {
            String refusal = validator.validate(row, contexts);
            if (refusal != null) {
                return refusal;
            }
        }
        return null;
    }

    /**
     * Stops editing: a new row is dropped, an edited row gets its values back.
     */
    public void cancelEdit() {
        Object row = editingRow;
        editingRow = null;
        if (backup == null) {
            rows.remove(row);
            displayValues.remove(row);
            selection = rows.isEmpty() ? new int[0] : new int[]{rows.size() - 1};
        } else {
            copyProperties(backup, row);
            displayValues.put(row, transform(row, getValueContexts()));
            backup = null;
        }
        fireChanged();
        loadSubBlocks();
    }

    /**
     * Deletes the current row and, first, the rows its sub-blocks hold under it, in one
     * transaction.
     */
    public void deleteRow() throws SQLException, InterruptedException {
        Object row = getCurrentRow();
        List<Object> doomed = new ArrayList<Object>();
        collectWithSubRows(row, doomed);
        if (!EpbApplicationUtility.deleteEntityBeanWithRecKey(doomed)) {
            throw new SQLException("The row of " + templateClass.getSimpleName() + " was not deleted; the log tells why.");
        }
        int index = rows.indexOf(row);
        rows.remove(index);
        displayValues.remove(row);
        selection = rows.isEmpty() ? new int[0] : new int[]{Math.min(index, rows.size() - 1)};
        fireChanged();
        loadSubBlocks();
    }

    private void collectWithSubRows(Object row, List<Object> doomed) throws InterruptedException {
        for (Block subBlock : subBlocks) {
            for (Object subRow : fetchSubRows(subBlock, row)) {
                subBlock.collectWithSubRows(subRow, doomed);
            }
        }
        doomed.add(row);
    }

    /**
     * The stored rows a sub-block holds under a row of this block, read afresh.
     */
    public List<Object> fetchSubRows(Block subBlock, Object row) throws InterruptedException {
        return subBlock.bufferingThreadClass == null ? Collections.emptyList()
                : Arrays.asList(subBlock.newThread().fetch(subBlock.getValueContexts(), linkCriteriaItems(row)));
    }

    // listeners

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells the listeners of every block of the tree that something changed: what a block may do
     * depends on its parent's and its sub-blocks' state.
     */
    void fireChanged() {
        for (Calculator calculator : calculators) {
            calculator.calculate(getRows());
        }
        Block root = this;
        while (root.parentBlock != null) {
            root = root.parentBlock;
        }
        root.fireTreeChanged();
    }

    private void fireTreeChanged() {
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener listener : new ArrayList<ChangeListener>(listeners)) {
            listener.stateChanged(event);
        }
        for (Block subBlock : subBlocks) {
            subBlock.fireTreeChanged();
        }
    }

    /**
     * Drops a load under way and releases the automators, here and in the sub-blocks.
     */
    void cleanup() {
        loadingThread = null;
        for (Automator automator : initializedAutomators) {
            automator.cleanup();
        }
        initializedAutomators.clear();
        for (Block subBlock : subBlocks) {
            subBlock.cleanup();
        }
    }

    // beans

    private Map<String, Object> transform(Object row, ValueContext[] contexts) {
        Map<String, Object> values = new HashMap<String, Object>();
        for (TransformSupport transformSupport : transformSupports) {
            values.put(transformSupport.getTargetFieldName(), transformSupport.transform(row, contexts));
        }
        return values;
    }

    private PropertyDescriptor property(String fieldName) {
        return EntityMapper.columns(templateClass).get(EntityMapper.toColumnName(fieldName));
    }

    private Object getProperty(Object row, String fieldName) {
        PropertyDescriptor descriptor = property(fieldName);
        try {
            return descriptor == null ? null : descriptor.getReadMethod().invoke(row);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
    }

    private void setProperty(Object row, String fieldName, Object value) {
        PropertyDescriptor descriptor = property(fieldName);
        if (descriptor == null) {
            return;
        }
        try {
            descriptor.getWriteMethod().invoke(row, value);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
    }

    private void copyProperties(Object from, Object to) {
        for (PropertyDescriptor descriptor : EntityMapper.columns(templateClass).values()) {
            setProperty(to, descriptor.getName(), getProperty(from, descriptor.getName()));
        }
    }

    // calculators and pooled transforms

    private final List<Calculator> calculators = new ArrayList<Calculator>();

    /**
     * Works the figure out over the block's rows whenever they change.
     */
    public void addCalculator(Calculator calculator) {
        calculators.add(calculator);
        calculator.calculate(getRows());
    }

    /**
     * Adds a set of transforms that show values kept for the rows elsewhere (see
     * TransformSupportPoolBeanMarks).
     */
    public void setupTransformSupportPool(TransformSupport[] pool) {
        transformSupports.addAll(Arrays.asList(pool));
    }

    // indication and charts

    private StockImageIndicationSwitch indicationSwitch;
    private final List<JComponent> charts = new ArrayList<JComponent>();

    /**
     * Colours the rows of the block's table and gives them hints.
     */
    public void setIndicationSwitch(StockImageIndicationSwitch indicationSwitch) {
        this.indicationSwitch = indicationSwitch;
    }

    public StockImageIndicationSwitch getIndicationSwitch() {
        return indicationSwitch;
    }

    /**
     * Adds a chart of the block's rows, shown in a tab named by the chart's name above the table; it
     * hears of every change of the block, whose events come from the block itself.
     */
    public <T extends JComponent & ChangeListener> void addChart(T chart) {
        charts.add(chart);
        addChangeListener(chart);
    }

    public List<JComponent> getCharts() {
        return Collections.unmodifiableList(charts);
    }
}
