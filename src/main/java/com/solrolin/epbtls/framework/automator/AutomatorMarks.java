package com.solrolin.epbtls.framework.automator;

import com.bririren.framework.Automator;

/**
 * The automators the applications add to their blocks.
 */
public class AutomatorMarks {
    public static Automator EmpIdAutomator() {
        return new EmpIdAutomator();
    }
}
