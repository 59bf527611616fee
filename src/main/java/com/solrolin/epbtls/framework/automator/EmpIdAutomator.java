/*
 * Looks up the EP_EMP row whose id is the bean's empId within the bean's orgId, and copies that
 * employee's deptId into the bean. Both the reads and the write go through PropertyUtils.
 * initialize and cleanup are empty, so each action call runs its own query.
 */
package com.solrolin.epbtls.framework.automator;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.EpEmp;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.Arrays;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * When a row's employee changes, its department becomes the employee's (an employee of the row's
 * organisation that has one).
 */
class EmpIdAutomator implements Automator {
    public String getSourceFieldName() {
        return "empId";
    }

    public String[] getTargetFieldNames() {
        return new String[]{"deptId"};
    }

    public void initialize(ValueContext[] contexts) {
    }

    public void action(Object bean, ValueContext[] contexts) {
        try {
            Object empId = PropertyUtils.getProperty(bean, "empId");
            // A null empId skips the query; otherwise empId and orgId are bound to the two
            // placeholders in that order.
            EpEmp employee = empId == null ? null : (EpEmp) EpbApplicationUtility.getSingleEntityBeanResult(EpEmp.class,
                    "SELECT * FROM EP_EMP WHERE EMP_ID = ? AND ORG_ID = ?", Arrays.asList(empId, PropertyUtils.getProperty(bean, "orgId")));
            // No match, or an employee without a department, leaves the bean's current deptId as
            // it is rather than clearing it.
            if (employee != null && employee.getDeptId() != null) {
                PropertyUtils.setProperty(bean, "deptId", employee.getDeptId());
            }
        } catch (ReflectiveOperationException ex) {
            // Reflection failures are rethrown unchecked, named by the source field.
            throw new IllegalArgumentException("empId", ex);
        }
    }

    public void cleanup() {
    }
}
