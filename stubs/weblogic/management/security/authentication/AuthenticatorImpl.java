// Stand-in for WebLogic Server's weblogic.management.security.authentication.AuthenticatorImpl: only
// what this project uses. It finds the realm as the parent of the wrapped provider bean.
package weblogic.management.security.authentication;

import javax.management.MBeanException;

import weblogic.descriptor.DescriptorBean;
import weblogic.management.commo.CommoMBeanInstance;
import weblogic.management.security.ProviderMBean;
import weblogic.management.security.RealmMBean;

public class AuthenticatorImpl {

    private final DescriptorBean bean;

    public AuthenticatorImpl(CommoMBeanInstance instance) throws MBeanException {
        bean = instance.getBean();
    }

    /**
     * The realm that holds the provider, or null when its parent is not a realm.
     */
    public RealmMBean getRealm() {
        DescriptorBean parent = bean.getParentBean();
        return parent instanceof RealmMBean ? (RealmMBean) parent : null;
    }

    /**
     * "Security:Name=" followed by the realm's and the provider's names, or null without a realm.
     */
    public String getCompatibilityObjectName() {
        RealmMBean realm = getRealm();
        return realm == null ? null : "Security:Name=" + realm.getName() + ((ProviderMBean) bean).getName();
    }
}
