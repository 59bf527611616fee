package com.solrolin.epbtls.framework.automator;

import com.bririren.framework.Automator;

/**
 * The automators blocks share, one factory each.
 */
public class AutomatorMarks {
    /**
     * Fills accType from accId.
     */
    public static Automator AccIdAutomator() {
        return new AccIdAutomator();
    }

    /**
     * Keeps only the time of day of the time field.
     */
    public static Automator DateTimeAutomator(String fieldName) {
        return new DateTimeAutomator(fieldName);
    }

    /**
     * Fills deptId from the employee of empId.
     */
    public static Automator EmpIdAutomator() {
        return new EmpIdAutomator();
    }
}
