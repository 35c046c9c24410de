/*
 * Tests the login module through the provider's JAAS entries, each run by a LoginContext over a
 * one-entry Configuration. A password login puts one WLSUserImpl into the Subject; it validates
 * only after signing and leaves again on logout. A wrong password, an empty user ID and an
 * unreadable user list are all refused. Identity assertion asks only for the name. Passwords are
 * checked by the gateway in stubs, which reads the userid=password file named by cics.users.
 */
package uk.gov.renrenex.cics.weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.security.Principal;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.junit.Test;

import weblogic.security.principal.WLSUserImpl;
import weblogic.security.spi.PrincipalValidator;

public class CicsLoginModuleImplTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own freshly
     * initialized provider.
     */
    private final CicsAuthenticationProviderImpl provider = new CicsAuthenticationProviderImpl();

    public CicsLoginModuleImplTest() {
        provider.initialize(new CicsAuthenticatorMBeanImpl(), null);
    }

    /**
     * A login context over entry whose handler answers user and, when it is not null, password.
     */
    private static LoginContext context(final AppConfigurationEntry entry, Subject subject, final String user, final String password)
            throws LoginException {
        // The handler answers the name, and the password when it is not null; otherwise any other
        // callback throws UnsupportedCallbackException.
        return new LoginContext("cics", subject, callbacks -> {
            for (Callback callback : callbacks) {
                if (callback instanceof NameCallback) ((NameCallback) callback).setName(user);
                else if (password == null) throw new UnsupportedCallbackException(callback);
                else ((PasswordCallback) callback).setPassword(password.toCharArray());
            }
        }, new Configuration() {
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                return new AppConfigurationEntry[] { entry };
            }
        });
    }

    @Test
    public void passwordLoginGivesAPrincipalThatValidatesOnceSigned() throws Exception {
        Subject subject = new Subject();
        // ALICE with wonder1 must appear in the user list file. Its default path,
        // stubs/cics-users.properties, is relative, so the test depends on the working directory.
        LoginContext context = context(provider.getLoginModuleConfiguration(), subject, "ALICE", "wonder1");
        context.login();
        // Exactly one principal, since commit adds only the WLSUserImpl.
        assertEquals(1, subject.getPrincipals().size());
        Principal user = subject.getPrincipals(WLSUserImpl.class).iterator().next();
        assertEquals("ALICE", user.getName());
        PrincipalValidator validator = provider.getPrincipalValidator();
        assertFalse(validator.validate(user));
        assertTrue(validator.sign(user));
        // The check uses a fresh getPrincipalValidator() call, so it does not rely on reusing the
        // validator that signed.
        assertTrue(provider.getPrincipalValidator().validate(user));
        context.logout();
        assertTrue(subject.getPrincipals().isEmpty());
    }

    @Test
    public void refusedLogins() throws Exception {
        Subject subject = new Subject();
        // The stub gateway returns code 1 for a mismatched password, and verifyPassword turns that
        // into a FailedLoginException.
        assertThrows(FailedLoginException.class,
                () -> context(provider.getLoginModuleConfiguration(), subject, "ALICE", "wrong").login());
        // The failed login never reached commit, so the Subject gained nothing.
        assertTrue(subject.getPrincipals().isEmpty());
        // An empty user ID is refused before the gateway is contacted.
        assertThrows(FailedLoginException.class,
                () -> context(provider.getLoginModuleConfiguration(), subject, "", "wonder1").login());
        // A missing file makes FileInputStream throw an IOException, which verifyPassword wraps as
        // a plain LoginException's cause. The finally block restores the default file for later
        // tests.
        System.setProperty("cics.users", "no-such-file");
        try {
            LoginException e = assertThrows(LoginException.class,
                    () -> context(provider.getLoginModuleConfiguration(), subject, "ALICE", "wonder1").login());
            assertTrue(e.getCause() instanceof IOException);
        } finally {
            System.clearProperty("cics.users");
        }
    }

    @Test
    public void identityAssertionAsksOnlyForTheNameAndTrustsIt() throws Exception {
        Subject subject = new Subject();
        // The handler would throw on a password callback, so this success shows the assertion
        // module asks only for the name. CAROL need not be in the user list, because no password
        // is checked.
        context(provider.getAssertionModuleConfiguration(), subject, "CAROL", null).login();
        assertEquals("CAROL", subject.getPrincipals().iterator().next().getName());
    }
}
