/*
 * Checks that the provider takes its description and login control flag from the MBean, matching
 * the flag name in any letter case and refusing unknown names.
 */
package uk.gov.renrenex.cics.weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.security.auth.login.AppConfigurationEntry.LoginModuleControlFlag;

import org.junit.Test;

public class CicsAuthenticationProviderImplTest {

    @Test
    public void initializeTakesTheControlFlagInAnyCase() {
        CicsAuthenticatorMBeanImpl mbean = new CicsAuthenticatorMBeanImpl();
        CicsAuthenticationProviderImpl provider = new CicsAuthenticationProviderImpl();
        provider.initialize(mbean, null);
        // The description is the MBean's description and version, joined by a newline.
        assertEquals("Cics Authentication Provider\n1.0.0", provider.getDescription());
        assertEquals(LoginModuleControlFlag.REQUIRED, provider.getLoginModuleConfiguration().getControlFlag());
        // Initializing again picks up the lower-case flag as SUFFICIENT.
        mbean.setControlFlag("sufficient");
        provider.initialize(mbean, null);
        assertEquals(LoginModuleControlFlag.SUFFICIENT, provider.getLoginModuleConfiguration().getControlFlag());
        mbean.setControlFlag("bogus");
        // A name that is no control flag makes initialize throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> provider.initialize(mbean, null));
    }
}
