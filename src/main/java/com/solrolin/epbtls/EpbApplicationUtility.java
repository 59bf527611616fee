package com.solrolin.epbtls;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.AbstractApplication;
import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.bririren.rfc.EpbServerClient;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.framework.OpenDocumentActionValueContext;

import java.awt.Container;
import java.awt.Window;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JInternalFrame;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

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

    public static void initializeApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable, String orgId, String locId, String charset,
            String userId, String appCode) {
        applicationHomeVariable.setHomeOrgId(orgId);
        applicationHomeVariable.setHomeLocId(locId);
        applicationHomeVariable.setHomeCharset(charset);
        applicationHomeVariable.setHomeUserId(userId);
        applicationHomeVariable.setHomeAppCode(appCode);
    }

    private static void show(Container view) {
        if (view instanceof JInternalFrame && EpbSharedObjects.getApplicationDesktop() != null) {
            JInternalFrame frame = (JInternalFrame) view;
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
}
