package com.solrolin.epbfrw;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.awt.Container;
import java.util.Map;

/**
 * An application window the shell can open by its app code.
 */
public interface EpbApplication {
    String getAppCode();

    void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable);

    void setParameters(Map<String, Object> parameters);

    Map<String, Object> getOutputs();

    Container getApplicationView();
}
