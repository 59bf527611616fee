package com.solrolin.epbtls.module;

import com.bririren.ap.ReturnValueManager;
import com.bririren.persistence.EntityMapper;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbrnt.ui.HeaderRecordNavigationToolBar;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.jdesktop.beansbinding.BindingGroup;

/**
 * Drives the header of a document against the EPB server: new, edit, view, save and cancel, and
 * the navigation over a list of record keys, through the buttons of the header toolbar. The header
 * bean is the one every binding of the screen holds, so documents are copied into it. The bean's
 * components are editable in the states NEW and EDIT, and rollStateMachine is called on every
 * change of state.
 */
public abstract class OnlineDocumentHeaderModule {
    private static final Character ACTIVE = 'A';
    private static final String MSG_NO_DATA = "No data found";
    private static final String MSG_NOT_ACTIVE = "You can not edit this document, since its status is not Active";
    private static final String MSG_NO_SERVER = "Error talking to web service";

    public static enum State {
        NEW, EDIT, VIEW
    }

    private final HeaderRecordNavigationToolBar toolBar;
    private final Object componentBindingSource;
    private final BooleanBean componentEditable;
    private final ApplicationHomeVariable applicationHomeVariable;
    private final List<BigDecimal> recKeys = new ArrayList<BigDecimal>();
    private int position;
    private State state = State.VIEW;

    /**
     * The cascading modules are the modules of the document's lines; the binding group holds the
     * bindings of the header bean.
     */
    public OnlineDocumentHeaderModule(HeaderRecordNavigationToolBar toolBar, OnlineCascadingModule[] cascadingModules, Object componentBindingSource,
            BooleanBean componentEditable, BindingGroup bindingGroup, ApplicationHomeVariable applicationHomeVariable) {
        this.toolBar = toolBar;
        this.componentBindingSource = componentBindingSource;
        this.componentEditable = componentEditable;
        this.applicationHomeVariable = applicationHomeVariable;
        toolBar.getNewButton().addActionListener(event -> doNew());
        toolBar.getEditButton().addActionListener(event -> doEdit());
        toolBar.getSaveButton().addActionListener(event -> doSave());
        toolBar.getCancelButton().addActionListener(event -> doCancel());
        toolBar.getGotoFirstButton().addActionListener(event -> go(0));
        toolBar.getGotoPreviousButton().addActionListener(event -> go(position - 1));
        toolBar.getGotoNextButton().addActionListener(event -> go(position + 1));
        toolBar.getGotoLastButton().addActionListener(event -> go(recKeys.size() - 1));
        toolBar.getExitButton().addActionListener(event -> doExit());
    }

    /**
     * A new header bean with the defaults of a new document.
     */
    public abstract Object getFactualNewEntityInstance();

    /**
     * Closes the screen.
     */
    public abstract void exitUI();

    public Object getComponentBindingSource() {
        return componentBindingSource;
    }

    public State getState() {
        return state;
    }

    /**
     * The documents the navigation goes through; keys that are null are left out.
     */
    public void fillRecKeyList(List<BigDecimal> recKeyList) {
        recKeys.clear();
        for (BigDecimal recKey : recKeyList) {
            if (recKey != null) {
                recKeys.add(recKey);
            }
        }
    }

    public void doNew() {
        try {
            EpbBeansUtility.copyContent(getFactualNewEntityInstance(), componentBindingSource);
            rollStateMachine(State.NEW);
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Edits the document shown; one that is not active is shown instead.
     */
    public void doEdit() {
        if (!ACTIVE.equals(toolBar.getSpecifiedDocumentStatusFlg())) {
            EpbSimpleMessenger.showSimpleMessage(MSG_NOT_ACTIVE);
            doView();
            return;
        }
        rollStateMachine(State.EDIT);
    }

    public void doView() {
        rollStateMachine(State.VIEW);
    }

    /**
     * Stamps the document and stores it on the server, then shows it as stored. A new document first
     * gets its record key from the server, and after storing its number, as RESEQUENCE gives one.
     * Errors are shown and give false.
     */
    public boolean doSave() {
        try {
            Object entity = componentBindingSource.getClass().getDeclaredConstructor().newInstance();
            EpbBeansUtility.copyContent(componentBindingSource, entity);
            boolean adding = state == State.NEW;
            Date now = new Date();
            if (adding) {
                ReturnValueManager reply = checked(new EpbWebServiceConsumer().consumeGetManyRecKey(applicationHomeVariable.getHomeCharset(), "1"));
                setProperty(entity, EntityMapper.REC_KEY, new BigDecimal(reply.getManyRecKey().get(0)));
                setProperty(entity, "CREATE_DATE", now);
                setProperty(entity, "CREATE_USER_ID", applicationHomeVariable.getHomeUserId());
            }
            setProperty(entity, "LASTUPDATE", now);
            setProperty(entity, "LASTUPDATE_USER_ID", applicationHomeVariable.getHomeUserId());
            setProperty(entity, "TIME_STAMP", String.valueOf(now.getTime()));
            Properties reply = EPBRemoteFunctionCall.pushEntities(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(),
                    applicationHomeVariable.getHomeOrgId(), applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeUserId(), new ArrayList<Object>(Arrays.asList(entity)));
            if (!EPBRemoteFunctionCall.isPositiveResponse(reply)) {
                throw new IOException(reply.getProperty("msg", MSG_NO_SERVER));
            }
            BigDecimal recKey = (BigDecimal) getProperty(entity, EntityMapper.REC_KEY);
            if (adding) {
                recKeys.add(recKey);
                load(recKey);
                doView();
                checked(callDocumentFunction(recKey, null, "RESEQUENCE", null));
            }
            load(recKey);
            doView();
            return true;
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return false;
        }
    }

    /**
     * Drops the changes: an edited document is shown as stored, a new one gives way to the document
     * shown before it, or to another new one when there is none.
     */
    public void doCancel() {
        if (state == State.NEW && recKeys.isEmpty()) {
            doNew();
        } else {
            go(Math.min(position, recKeys.size() - 1));
        }
    }

    public void doExit() {
        exitUI();
    }

    /**
     * Shows the document again as the server has it now; when it is gone, the one after it (or a new
     * one) is shown.
     */
    public void doReload() {
        BigDecimal recKey = getRecKey();
        try {
            if (load(recKey)) {
                doView();
                return;
            }
            recKeys.remove(recKey);
            if (recKeys.isEmpty()) {
                doNew();
            } else {
                go(Math.min(position, recKeys.size() - 1));
            }
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Runs a document function (POST, PURGE, ...) on the document shown, with its parameter, on the
     * server; a refusal is shown and gives false.
     */
    public boolean runDocumentFunction(String function, String parameter) {
        try {
            ReturnValueManager reply = callDocumentFunction(getRecKey(), (String) getProperty(componentBindingSource, "DOC_ID"), function, parameter);
            if (reply == null || !"OK".equals(reply.getMsgID())) {
                EpbSimpleMessenger.showSimpleMessage(reply == null ? MSG_NO_SERVER : reply.getMsg());
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return false;
        }
    }

    public BigDecimal getRecKey() {
        try {
            return (BigDecimal) getProperty(componentBindingSource, EntityMapper.REC_KEY);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Sets the state: the components are editable unless the document is only viewed, and the
     * toolbar shows the document's place among the others.
     */
    public void rollStateMachine(State state) {
        this.state = state;
        if (state != State.NEW) {
            position = recKeys.indexOf(getRecKey());
            if (position < 0 && getRecKey() != null) {
                recKeys.add(getRecKey());
                position = recKeys.size() - 1;
            }
        }
        componentEditable.setEditable(state != State.VIEW);
        toolBar.getPositionTextField().setText(state == State.NEW ? "New" : (position + 1) + "/" + recKeys.size());
    }

    private void go(int newPosition) {
        if (newPosition < 0 || newPosition >= recKeys.size()) {
            return;
        }
        try {
            if (load(recKeys.get(newPosition))) {
                doView();
            } else {
                EpbSimpleMessenger.showSimpleMessage(MSG_NO_DATA);
            }
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private boolean load(BigDecimal recKey) throws Exception {
        Class<?> entityClass = componentBindingSource.getClass();
        List<Object> entities = EPBRemoteFunctionCall.pullEntities("SELECT * FROM " + EntityMapper.tableName(entityClass) + " WHERE REC_KEY = ?",
                new Object[]{recKey}, entityClass);
        if (entities.isEmpty()) {
            return false;
        }
        EpbBeansUtility.copyContent(entities.get(0), componentBindingSource);
        return true;
    }

    private ReturnValueManager callDocumentFunction(BigDecimal recKey, String docId, String function, String parameter) {
        return new EpbWebServiceConsumer().consumeDocumentLogic(applicationHomeVariable.getHomeCharset(), EpbSharedObjects.getSiteNum(), recKey.toPlainString(), docId,
                applicationHomeVariable.getHomeUserId(), applicationHomeVariable.getHomeAppCode(), "ACTION", function, applicationHomeVariable.getHomeLocId(), parameter, null);
    }

    private static ReturnValueManager checked(ReturnValueManager reply) throws IOException {
        if (reply == null || !"OK".equals(reply.getMsgID())) {
            throw new IOException(reply == null ? MSG_NO_SERVER : reply.getMsg());
        }
        return reply;
    }

    private static Object getProperty(Object bean, String columnName) throws ReflectiveOperationException {
        PropertyDescriptor descriptor = EntityMapper.columns(bean.getClass()).get(columnName);
        return descriptor == null ? null : descriptor.getReadMethod().invoke(bean);
    }

    private static void setProperty(Object bean, String columnName, Object value) throws ReflectiveOperationException {
        PropertyDescriptor descriptor = EntityMapper.columns(bean.getClass()).get(columnName);
        if (descriptor != null) {
            descriptor.getWriteMethod().invoke(bean, value);
        }
    }
}
