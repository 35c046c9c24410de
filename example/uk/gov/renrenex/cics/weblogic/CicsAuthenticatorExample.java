/*
 * Runs the authentication provider outside the server from the command line. main builds the MBean
 * and loads, by reflection, the provider class whose name the MBean gives, then initializes the
 * provider. It logs the user in with the password, then signs and validates each principal it
 * gets. It then runs the assertion entry with the name alone, logs both contexts out and shuts the
 * provider down. login builds a LoginContext over a one-entry Configuration and a handler that
 * answers the name and, when given, the password.
 */
package uk.gov.renrenex.cics.weblogic;

import java.security.Principal;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import weblogic.security.spi.AuthenticationProviderV2;
import weblogic.security.spi.PrincipalValidator;

/**
 * Does WebLogic's part, which is not here: creates the provider MBean and the provider class it
 * names, logs a user in with a password, asserts the same user's identity, then shuts down.
 * Usage: CicsAuthenticatorExample USER PASSWORD
 */
public class CicsAuthenticatorExample {

    public static void main( String[] args ) throws Exception {
        CicsAuthenticatorMBeanImpl mbean = new CicsAuthenticatorMBeanImpl();
        // The cast requires the named class to implement AuthenticationProviderV2, or a
        // ClassCastException follows. newInstance also needs a public no-argument constructor.
        AuthenticationProviderV2 provider = (AuthenticationProviderV2) Class.forName( mbean.getProviderClassName() ).newInstance();
        // initialize reads settings such as the control flag from the MBean, as the provider test
        // shows, so it has to run before the module configurations are requested.
        provider.initialize( mbean, null );
        System.out.println( provider.getDescription() );
        try {
            // Fewer than two arguments throw ArrayIndexOutOfBoundsException, which this catch does
            // not handle.
            LoginContext login = login( provider.getLoginModuleConfiguration(), args[0], args[1] );
            PrincipalValidator validator = provider.getPrincipalValidator();
            for (Principal principal : login.getSubject().getPrincipals()) {
                // The login module test shows validate is false for an unsigned principal, so
                // signing first is what makes this print true.
                validator.sign( principal );
                System.out.println( "Logged in: " + principal.getName() + ", valid: " + validator.validate( principal ) );
            }
            // With a null password the handler throws on any callback but the name. This login
            // succeeds only because the assertion module asks for the name alone.
            LoginContext assertion = login( provider.getAssertionModuleConfiguration(), args[0], null );
            for (Principal principal : assertion.getSubject().getPrincipals()) {
                System.out.println( "Asserted: " + principal.getName() );
            }
            // Each logout removes its module's principal from that context's own Subject.
            assertion.logout();
            login.logout();
        } catch (LoginException e) {
            // This also covers FailedLoginException, raised for a wrong password or an empty user
            // ID.
            System.out.println( "Refused: " + e.getMessage() );
            System.exit( 1 );
        }
        provider.shutdown();
    }

    /**
     * Logs user in through a login context over entry, answering the password when one is given.
     */
    private static LoginContext login( final AppConfigurationEntry entry, final String user, final String password ) throws LoginException {
        // The name "cics" reaches the Configuration below, which ignores it and always returns the
        // single entry.
        LoginContext context = new LoginContext( "cics", new Subject(), callbacks -> {
            for (Callback callback : callbacks) {
                // When a password is given, any callback other than a NameCallback is cast to
                // PasswordCallback. A callback of another type would raise ClassCastException,
                // which the login module wraps in a LoginException.
                if (callback instanceof NameCallback) ((NameCallback) callback).setName( user );
                else if (password == null) throw new UnsupportedCallbackException( callback );
                else ((PasswordCallback) callback).setPassword( password.toCharArray() );
            }
        }, new Configuration() {
            public AppConfigurationEntry[] getAppConfigurationEntry( String name ) {
                return new AppConfigurationEntry[] { entry };
            }
        } );
        // login runs the module's login and commit, and the context is returned so the caller can
        // read its Subject and log out later.
        context.login();
        return context;
    }
}
