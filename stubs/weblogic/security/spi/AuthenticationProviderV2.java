// Stand-in for WebLogic Server's weblogic.security.spi.AuthenticationProviderV2: only what this
// project uses.
package weblogic.security.spi;

import javax.security.auth.login.AppConfigurationEntry;

import weblogic.management.security.ProviderMBean;

/**
 * An authentication provider, as WebLogic creates and starts it.
 */
public interface AuthenticationProviderV2 {

    void initialize(ProviderMBean mbean, SecurityServices services);

    String getDescription();

    void shutdown();

    AppConfigurationEntry getLoginModuleConfiguration();

    AppConfigurationEntry getAssertionModuleConfiguration();

    PrincipalValidator getPrincipalValidator();

    IdentityAsserterV2 getIdentityAsserter();
}
