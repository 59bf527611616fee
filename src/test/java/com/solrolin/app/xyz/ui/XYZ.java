/*
 * A launchable application in the ui package that answers XYZ as its code, gives no outputs and is
 * itself the container shown.
 */
package com.solrolin.app.xyz.ui;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbApplication;

import java.awt.Container;
import java.util.Map;

import javax.swing.JInternalFrame;

/** An EpbApplication in the ui layout; keeps what the launcher hands it. */
public class XYZ extends JInternalFrame implements EpbApplication {
    /**
     * Last map passed to setParameters, null until it is called; public for direct reading.
     */
    public Map<String, Object> parameters;
    /**
     * Last home variable passed to overWriteApplicationHomeVariable, null before that.
     */
    public ApplicationHomeVariable home;

    public String getAppCode() {
        return "XYZ";
    }

    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        home = applicationHomeVariable;
    }

    public void setParameters(Map<String, Object> parameters) {
        this.parameters = parameters;
    }

    public Map<String, Object> getOutputs() {
        return null;
    }

    public Container getApplicationView() {
        return this;
    }
}
