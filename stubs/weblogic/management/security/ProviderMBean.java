// Stand-in for WebLogic Server's weblogic.management.security.ProviderMBean: only what this project uses.
package weblogic.management.security;

import weblogic.descriptor.DescriptorBean;

/**
 * The MBean of a security provider.
 */
public interface ProviderMBean extends DescriptorBean {

    String getName();
}
