// Stand-in for WebLogic Server's weblogic.management.commo.CommoMBeanInstance: only what this project uses.
package weblogic.management.commo;

import weblogic.descriptor.DescriptorBean;

/**
 * The model MBean that a customizer works on.
 */
public interface CommoMBeanInstance {

    /**
     * The bean that this MBean wraps.
     */
    DescriptorBean getBean();
}
