// Stand-in for WebLogic Server's weblogic.management.security.authentication.AuthenticatorMBean:
// only what this project uses.
package weblogic.management.security.authentication;

import weblogic.management.security.ProviderMBean;
import weblogic.management.security.RealmMBean;

/**
 * The MBean of an authentication provider.
 */
public interface AuthenticatorMBean extends ProviderMBean {

    /**
     * The JAAS control flag of the provider's login module.
     */
    String getControlFlag();

    void setControlFlag(String value);

    RealmMBean getRealm();
}
