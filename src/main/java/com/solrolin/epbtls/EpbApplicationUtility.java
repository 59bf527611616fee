package com.solrolin.epbtls;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.AbstractApplication;
import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.EpApp;
import com.bririren.rfc.EpbServerClient;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbpqr.converter.NumberToStringConvertor;
import com.solrolin.epbtls.framework.OpenDocumentActionValueContext;
import com.solrolin.epbtls.internal.UiTriggerBindingListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.text.JTextComponent;

import org.apache.commons.beanutils.BeanUtils;
import org.h2.jdbc.JdbcException;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.BindingListener;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.swingx.JXTable;

/**
 * Opens applications by app code and reads and writes entity beans on the local database.
 */
public class EpbApplicationUtility {
    private static final Logger LOG = Logger.getLogger(EpbApplicationUtility.class.getName());

    /**
     * The start class of an app code: com.solrolin.app.<code>.<CODE>, else
     * com.solrolin.app.<code>.ui.<CODE>.
     */
    public static Class<?> findApplicationClass(String appCode) throws ClassNotFoundException {
        String packageName = "com.solrolin.app." + appCode.toLowerCase();
        for (String className : new String[]{packageName + "." + appCode, packageName + ".ui." + appCode}) {
            try {
                Class<?> applicationClass = Class.forName(className);
                if (EpbApplication.class.isAssignableFrom(applicationClass) || AbstractApplication.class.isAssignableFrom(applicationClass)
                        || JInternalFrame.class.isAssignableFrom(applicationClass)) {
                    return applicationClass;
                }
            } catch (ClassNotFoundException ex) {
                // the other layout may hold it
            }
        }
        throw new ClassNotFoundException("Application " + appCode + " is not available");
    }

    /**
     * Creates the application of the app code and shows it on the shell's desktop. Errors are
     * shown to the user and give null.
     */
    public static Object callEpbApplication(String appCode, Map<String, Object> parameters, ApplicationHomeVariable applicationHomeVariable) {
        try {
            Object application = findApplicationClass(appCode).getDeclaredConstructor().newInstance();
            if (application instanceof EpbApplication) {
                EpbApplication epbApplication = (EpbApplication) application;
                if (applicationHomeVariable != null) {
                    epbApplication.overWriteApplicationHomeVariable(applicationHomeVariable);
                }
                epbApplication.setParameters(parameters == null ? new HashMap<String, Object>() : parameters);
                show(epbApplication.getApplicationView());
            } else if (application instanceof AbstractApplication) {
                final AbstractApplication abstractApplication = (AbstractApplication) application;
                JInternalFrame frame = new JInternalFrame(appCode, true, true, true, true);
                frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                frame.addInternalFrameListener(new InternalFrameAdapter() {
                    @Override
                    public void internalFrameClosing(InternalFrameEvent event) {
                        if (abstractApplication.close(0) == 0) {
                            event.getInternalFrame().dispose();
                        }
                    }
                });
                frame.getContentPane().add(abstractApplication.getApplicationView());
                frame.pack();
                show(frame);
                if (parameters != null && parameters.get("REC_KEY") != null) {
                    // A record key asks the application to open that record, as a sample bean of its
                    // root block.
                    Object sampleBean = abstractApplication.getBlocks()[0].getTemplateClass().getDeclaredConstructor().newInstance();
                    EntityMapper.columns(sampleBean.getClass()).get(EntityMapper.REC_KEY).getWriteMethod()
                            .invoke(sampleBean, EntityMapper.convert(parameters.get("REC_KEY"), BigDecimal.class));
                    abstractApplication.action(new OpenDocumentActionValueContext(null, new java.util.ArrayList<Object>(Arrays.asList(sampleBean)), 0,
                            Boolean.TRUE.equals(parameters.get("EDITABLE"))));
                }
            } else {
                show((Container) application);
            }
            return application;
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return null;
        }
    }

    private static void show(Container view) {
        if (view instanceof JInternalFrame && EpbSharedObjects.getApplicationDesktop() != null) {
            JInternalFrame frame = (JInternalFrame) view;
            if (frame.getWidth() == 0 || frame.getHeight() == 0) {
                // an application that does not size its frame gets its preferred size (a title
                // alone gives the frame a width)
                frame.pack();
            }
            EpbSharedObjects.getApplicationDesktop().add(frame);
            frame.setVisible(true);
            try {
                frame.setSelected(true);
            } catch (java.beans.PropertyVetoException ex) {
                LOG.log(Level.FINE, "select", ex);
            }
        } else if (view instanceof Window || view instanceof JInternalFrame) {
            view.setVisible(true);
        }
    }

    /**
     * The beans of a local query, or null when it fails.
     */
    public static <T> List<T> getEntityBeanResultList(Class<T> entityClass, String sql, List<?> parameters) {
        try {
            return EntityMapper.query(LocalPersistence.getSharedConnection(), entityClass, sql, parameters == null ? null : parameters.toArray());
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, sql, ex);
            return null;
        }
    }

    /**
     * The first bean of a local query, or null when there is none.
     */
    public static Object getSingleEntityBeanResult(Class<?> entityClass, String sql, List<?> parameters) {
        List<?> beans = getEntityBeanResultList(entityClass, sql, parameters);
        return beans == null || beans.isEmpty() ? null : beans.get(0);
    }

    public static Object findEntityBeanWithRecKey(Class<?> entityClass, BigDecimal recKey) {
        return getSingleEntityBeanResult(entityClass, "SELECT * FROM " + EntityMapper.tableName(entityClass) + " WHERE REC_KEY = ?",
                java.util.Arrays.asList(recKey));
    }

    /**
     * Runs one local statement; false when it fails.
     */
    public static boolean execute(String sql, List<?> parameters) {
        try {
            EntityMapper.execute(LocalPersistence.getSharedConnection(), sql, parameters == null ? null : parameters.toArray());
            return true;
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, sql, ex);
            return false;
        }
    }

    /**
     * Updates the rows of the beans by their REC_KEY, in one transaction.
     */
    public static boolean mergeEntityBeanWithRecKey(List<?> beans) {
        return write(beans, 0);
    }

    /**
     * Inserts beans that already carry their REC_KEY, in one transaction.
     */
    public static boolean persistEntityBeanWithRecKey(List<?> beans) {
        return write(beans, 1);
    }

    /**
     * Updates or inserts each bean by its REC_KEY, in one transaction. A bean without a key gets one
     * from the counter, and the beans in its list properties (a queue row's data rows) are written
     * after it.
     */
    public static boolean mergeOrPersistEntityBeanWithRecKey(List<?> beans) {
        return write(beans, 2);
    }

    /**
     * Deletes the rows of the beans by their REC_KEY, in one transaction.
     */
    public static boolean deleteEntityBeanWithRecKey(List<?> beans) {
        return write(beans, 3);
    }

    private static boolean write(List<?> beans, int mode) {
        Connection connection = null;
        try {
            connection = LocalPersistence.getSharedConnection();
            synchronized (connection) {
                connection.setAutoCommit(false);
                try {
                    for (Object bean : beans) {
                        write(connection, bean, mode);
                    }
                    connection.commit();
                } catch (SQLException | RuntimeException ex) {
                    connection.rollback();
                    throw ex;
                } finally {
                    connection.setAutoCommit(true);
                }
            }
            return true;
        } catch (SQLIntegrityConstraintViolationException ex) {
            // The database refuses the rows, such as a key that is taken: the screen shows why.
            throw new IllegalStateException(ex instanceof JdbcException ? ((JdbcException) ex).getOriginalMessage() : ex.getMessage(), ex);
        } catch (Exception ex) {
            LOG.log(Level.SEVERE, "write", ex);
            return false;
        }
    }

    private static void write(Connection connection, Object bean, int mode) throws SQLException {
        if (mode == 0) {
            EntityMapper.update(connection, bean);
        } else if (mode == 1) {
            EntityMapper.insert(connection, bean);
        } else if (mode == 3) {
            EntityMapper.delete(connection, bean);
        } else {
            try {
                for (PropertyDescriptor descriptor : EntityMapper.columns(bean.getClass()).values()) {
                    Object value = descriptor.getReadMethod().invoke(bean);
                    if (EntityMapper.REC_KEY.equals(EntityMapper.toColumnName(descriptor.getName())) && value == null) {
                        descriptor.getWriteMethod().invoke(bean, EntityMapper.nextRecKey(connection));
                    }
                }
                EntityMapper.merge(connection, bean);
                for (PropertyDescriptor descriptor : EntityMapper.columns(bean.getClass()).values()) {
                    Object value = descriptor.getReadMethod().invoke(bean);
                    if (value instanceof List) {
                        for (Object child : (List<?>) value) {
                            write(connection, child, mode);
                        }
                    }
                }
            } catch (ReflectiveOperationException ex) {
                throw new SQLException(bean.getClass().getName(), ex);
            }
        }
    }

    // ---- The epbaba screens: buttons, layout, bindings, SQL assembly, titles, home values ----

    public static JButton getViewMasterButton() {
        return createMasterButton("View", "View the selected record");
    }

    public static JButton getEditMasterButton() {
        return createMasterButton("Edit", "Edit the selected record");
    }

    public static JButton getAddMasterButton() {
        return createMasterButton("Add", "Add a record");
    }

    public static JButton getDeleteMasterButton() {
        return createMasterButton("Delete", "Delete the selected record");
    }

    private static JButton createMasterButton(String text, String toolTipText) {
        JButton button = new JButton(text);
        button.setToolTipText(toolTipText);
        button.setFocusable(false);
        return button;
    }

    /**
     * Makes the divider collapsible and places it so that the whole upper (left) part shows.
     */
    public static void customizeSplitPane(JSplitPane splitPane) {
        splitPane.setOneTouchExpandable(true);
        Component first = splitPane.getTopComponent();
        if (first != null) {
            Dimension size = first.getPreferredSize();
            splitPane.setDividerLocation(splitPane.getOrientation() == JSplitPane.VERTICAL_SPLIT ? size.height : size.width);
        }
    }

    /**
     * Gives the table the column control (show, hide and pack columns).
     */
    public static void setCustomizedColumnControl(JXTable table) {
        table.setColumnControlVisible(true);
    }

    /**
     * Makes the read-write text bindings of the group write their value when the user presses
     * Enter or leaves the field, not at each key stroke. The bindings are replaced, each with its
     * converter, validator and listeners; a number converter learns the type of its property.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyLazyBindingBehaviour(Component component, BindingGroup bindingGroup) {
        for (Binding binding : new ArrayList<Binding>(bindingGroup.getBindings())) {
            if (!(binding instanceof AutoBinding) || !(binding.getTargetObject() instanceof JTextComponent)
                    || ((AutoBinding) binding).getUpdateStrategy() != AutoBinding.UpdateStrategy.READ_WRITE
                    || !String.valueOf(binding.getTargetProperty()).endsWith("[text]")) {
                continue;
            }
            boolean bound = binding.isBound();
            if (bound) {
                binding.unbind();
            }
            bindingGroup.removeBinding(binding);
            Binding lazyBinding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, binding.getSourceObject(), binding.getSourceProperty(),
                    binding.getTargetObject(), BeanProperty.create("text_ON_ACTION_OR_FOCUS_LOST"), binding.getName());
            lazyBinding.setConverter(binding.getConverter());
            if (binding.getConverter() instanceof NumberToStringConvertor && binding.getSourceProperty().isWriteable(binding.getSourceObject())) {
                ((NumberToStringConvertor) binding.getConverter()).setPropertyType(binding.getSourceProperty().getWriteType(binding.getSourceObject()));
            }
            lazyBinding.setValidator(binding.getValidator());
            lazyBinding.setSourceNullValue(binding.getSourceNullValue());
            lazyBinding.setTargetNullValue(binding.getTargetNullValue());
            if (binding.isSourceUnreadableValueSet()) {
                lazyBinding.setSourceUnreadableValue(binding.getSourceUnreadableValue());
            }
            for (BindingListener listener : binding.getBindingListeners()) {
                lazyBinding.addBindingListener(listener);
            }
            bindingGroup.addBinding(lazyBinding);
            if (bound) {
                lazyBinding.bind();
            }
        }
    }

    /**
     * The first binding of the group, in group order, whose target is the component; null if none.
     */
    public static Binding findBinding(JComponent target, BindingGroup bindingGroup) {
        for (Binding binding : bindingGroup.getBindings()) {
            if (binding.getTargetObject() == target) {
                return binding;
            }
        }
        return null;
    }

    /**
     * Takes the ui-trigger listeners off the bindings that target the component and returns them,
     * so that the screen can set the component without setting off its triggers.
     */
    public static Map<Binding, List<UiTriggerBindingListener>> turnOffUiTriggers(BindingGroup bindingGroup, JComponent target) {
        Map<Binding, List<UiTriggerBindingListener>> triggers = new HashMap<Binding, List<UiTriggerBindingListener>>();
        for (Binding binding : bindingGroup.getBindings()) {
            if (binding.getTargetObject() != target) {
                continue;
            }
            List<UiTriggerBindingListener> listeners = new ArrayList<UiTriggerBindingListener>();
            for (BindingListener listener : binding.getBindingListeners()) {
                if (listener instanceof UiTriggerBindingListener) {
                    binding.removeBindingListener(listener);
                    listeners.add((UiTriggerBindingListener) listener);
                }
            }
            triggers.put(binding, listeners);
        }
        return triggers;
    }

    public static void turnOnUiTriggers(Map<Binding, List<UiTriggerBindingListener>> triggers) {
        for (Map.Entry<Binding, List<UiTriggerBindingListener>> entry : triggers.entrySet()) {
            for (UiTriggerBindingListener listener : entry.getValue()) {
                entry.getKey().addBindingListener(listener);
            }
        }
    }

    /**
     * SELECT of the expressions FROM the table WHERE each condition "expression operator 'value'"
     * (values inlined as quoted literals) that is mandatory or has a non-blank value, and the extra
     * clause if any; always with a WHERE, so that callers can append " AND ...". Then the ORDER BY
     * of the given expressions (true ascending).
     */
    public static String getAssembledSql(String tableName, String[] selectExpressions, String[] whereExpressions, String[] operators,
            Object[] values, boolean[] mandatory, String additionalWhereClause, String[] orderByExpressions, boolean[] ascending) {
        List<String> conditions = new ArrayList<String>();
        for (int i = 0; i < whereExpressions.length; i++) {
            String value = values[i] == null ? "" : values[i].toString();
            if (mandatory[i] || !value.trim().isEmpty()) {
                conditions.add(whereExpressions[i] + " " + operators[i] + " '" + value.replace("'", "''") + "'");
            }
        }
        if (additionalWhereClause != null && !additionalWhereClause.trim().isEmpty()) {
            conditions.add("(" + additionalWhereClause + ")");
        }
        StringBuilder sql = new StringBuilder("SELECT " + String.join(", ", selectExpressions) + " FROM " + tableName
                + " WHERE " + (conditions.isEmpty() ? "1 = 1" : String.join(" AND ", conditions)));
        for (int i = 0; i < orderByExpressions.length; i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ").append(orderByExpressions[i]).append(ascending[i] ? " ASC" : " DESC");
        }
        return sql.toString();
    }

    /**
     * The same SQL as getAssembledSql; the one database serves both.
     */
    public static String getAssembledSqlForPostgres(String tableName, String[] selectExpressions, String[] whereExpressions, String[] operators,
            Object[] values, boolean[] mandatory, String additionalWhereClause, String[] orderByExpressions, boolean[] ascending) {
        return getAssembledSql(tableName, selectExpressions, whereExpressions, operators, values, mandatory, additionalWhereClause, orderByExpressions, ascending);
    }

    /**
     * Titles the window with the name of the home's application (EP_APP), else its app code.
     */
    public static void setApplicationTitle(Container window, ApplicationHomeVariable applicationHomeVariable) {
        EpApp epApp = (EpApp) getSingleEntityBeanResult(EpApp.class, "SELECT * FROM EP_APP WHERE APP_CODE = ?",
                Arrays.asList(applicationHomeVariable.getHomeAppCode()));
        String title = epApp == null || epApp.getAppName() == null ? applicationHomeVariable.getHomeAppCode() : epApp.getAppName();
        if (window instanceof JInternalFrame) {
            ((JInternalFrame) window).setTitle(title);
        } else if (window instanceof Dialog) {
            ((Dialog) window).setTitle(title);
        } else if (window instanceof Frame) {
            ((Frame) window).setTitle(title);
        }
    }

    /**
     * Sets the user's properties (EP_UI_PROPERTY) on the named components of the container.
     */
    /**
     * True when the user holds the privilege of the app at the location; see
     * BusinessUtility.checkPrivilege.
     */
    public static boolean checkPrivilege(String userId, String locId, String appCode, String privilege) {
        return BusinessUtility.checkPrivilege(userId, locId, appCode, privilege);
    }

    public static void applyUiProperties(String userId, Container container) {
        try {
            Connection connection = LocalPersistence.getSharedConnection();
            try (PreparedStatement statement = connection.prepareStatement("SELECT COMPONENT_NAME, PROPERTY_NAME, PROPERTY_VALUE FROM EP_UI_PROPERTY WHERE USER_ID = ?")) {
                statement.setString(1, userId);
                try (ResultSet resultSet = statement.executeQuery()) {
                    while (resultSet.next()) {
                        applyUiProperty(container, resultSet.getString(1), resultSet.getString(2), resultSet.getString(3));
                    }
                }
            }
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, "applyUiProperties", ex);
        }
    }

    private static void applyUiProperty(Component component, String componentName, String propertyName, String value) {
        if (componentName.equals(component.getName())) {
            try {
                BeanUtils.setProperty(component, propertyName, value);
            } catch (ReflectiveOperationException ex) {
                LOG.log(Level.WARNING, componentName + "." + propertyName, ex);
            }
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                applyUiProperty(child, componentName, propertyName, value);
            }
        }
    }

    public static void initializeApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable, String orgId, String locId, String charset,
            String userId, String appCode) {
        applicationHomeVariable.setHomeOrgId(orgId);
        applicationHomeVariable.setHomeLocId(locId);
        applicationHomeVariable.setHomeCharset(charset);
        applicationHomeVariable.setHomeUserId(userId);
        applicationHomeVariable.setHomeAppCode(appCode);
    }

    public static void copyApplicationHomeVariable(ApplicationHomeVariable from, ApplicationHomeVariable to) {
        initializeApplicationHomeVariable(to, from.getHomeOrgId(), from.getHomeLocId(), from.getHomeCharset(), from.getHomeUserId(), from.getHomeAppCode());
    }

    public static void copyParameters(Map<String, Object> from, Map<String, Object> to) {
        if (from != null) {
            to.putAll(from);
        }
    }

    /**
     * Transfer channel 3: brings the server's TMP_STKQTY rows of the batch into the local database.
     * Client and server share one database, so the server only counts the batch's rows; true when
     * they are all there.
     */
    public static boolean runTransferServiceChannel3(String userId, String bigTaskKey, int estimatedTaskCount, boolean flag) {
        try {
            ReturnValueManager reply = (ReturnValueManager) EpbServerClient.call("transferChannel3", userId, bigTaskKey);
            return "OK".equals(reply.getMsgID()) && Integer.toString(estimatedTaskCount).equals(reply.getMasNo());
        } catch (IOException ex) {
            LOG.log(Level.SEVERE, "runTransferServiceChannel3", ex);
            return false;
        }
    }

    /**
     * Moves the panel into the task pane, on the task pane's background.
     */
    public static void assembleTaskPaneAndPanel(org.jdesktop.swingx.JXTaskPane taskPane, javax.swing.JPanel panel) {
        taskPane.add(panel);
        panel.setBackground(taskPane.getBackground());
    }
}
