package com.solrolin.epbpvt.model;

import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

/**
 * A background job that reports its stage to listeners on the event dispatch thread, last with
 * isDone() true, whether the job ended or failed. A failure is shown to the user.
 */
public abstract class ProgressThread extends Thread {
    private final List<ProgressThreadListener> listeners = new CopyOnWriteArrayList<ProgressThreadListener>();
    private volatile boolean done;
    private volatile boolean indeterminate = true;
    private volatile String stageText = "";//NOI18N
    private volatile int stageValue;

    /**
     * The job; it calls setStage as it goes.
     */
    protected abstract void work() throws Exception;

    @Override
    public final void run() {
        try {
            work();
        } catch (Throwable t) {
            EpbExceptionMessenger.showExceptionMessage(t);
        } finally {
            done = true;
            fire();
        }
    }

    public void addProgressThreadEventListener(ProgressThreadListener listener) {
        listeners.add(listener);
    }

    public boolean isDone() {
        return done;
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public String getStageText() {
        return stageText;
    }

    /**
     * The progress of the stage, 0 to 100.
     */
    public int getStageValue() {
        return stageValue;
    }

    protected void setStage(String stageText, int stageValue, boolean indeterminate) {
        this.stageText = stageText;
        this.stageValue = stageValue;
        this.indeterminate = indeterminate;
        fire();
    }

    private void fire() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                ProgressThreadEvent event = new ProgressThreadEvent(ProgressThread.this);
                for (ProgressThreadListener listener : listeners) {
                    listener.progressThreadEventReceived(event);
                }
            }
        });
    }
}
