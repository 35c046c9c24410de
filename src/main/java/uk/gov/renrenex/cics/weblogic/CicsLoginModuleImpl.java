package uk.gov.renrenex.cics.weblogic;

import java.io.IOException;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import com.ibm.ctg.client.ESIRequest;
import com.ibm.ctg.client.JavaGateway;

import weblogic.security.principal.WLSUserImpl;

/**
 * Login module that CicsAuthenticationProviderImpl configures. A plain login verifies the user ID
 * and password with CICS through the CICS Transaction Gateway; an identity assertion, marked by the
 * option IdentityAssertion=true, trusts the user name. The gateway comes from the system properties
 * cics.gateway.url (default "local:"), cics.gateway.port (default 2006) and cics.server (default
 * none: the gateway's default server).
 */
public final class CicsLoginModuleImpl implements LoginModule {

    private Subject subject;
    private CallbackHandler callbackHandler;
    private boolean identityAssertion;
    /**
     * Null until login succeeds and again after logout; commit adds nothing while it is null.
     */
    private WLSUserImpl principal;

    @Override
	public void initialize( Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options ) {
        System.out.println("CicsLoginModuleImpl.initialize");
        this.subject = subject;
        this.callbackHandler = callbackHandler;
        // Only the String "true" turns on assertion. A Boolean true or "TRUE" leaves a plain
        // password login.
        identityAssertion = "true".equals( options.get( "IdentityAssertion" ) );
    }

    /**
     * Asks for the user name, and for a plain login the password, which CICS must accept.
     */
    @Override
	public boolean login() throws LoginException {
        System.out.println("CicsLoginModuleImpl.login");
        if (callbackHandler == null) throw new LoginException("No callback handler");
        NameCallback name = new NameCallback( "User ID: " );
        PasswordCallback password = new PasswordCallback( "Password: ", false );
        try {
            // An assertion asks only for the name, so a handler that cannot answer a password
            // still works.
            callbackHandler.handle( identityAssertion ? new Callback[] { name } : new Callback[] { name, password } );
        } catch (Exception e) {
            // Every handler failure, including UnsupportedCallbackException and IOException,
            // becomes a LoginException that keeps its cause.
            throw (LoginException) new LoginException( e.toString() ).initCause( e );
        }
        String userid = name.getName();
        // A null or empty name is refused before CICS is asked, for assertions too.
        if (userid == null || userid.isEmpty()) throw new FailedLoginException("Empty user ID");
        if (!identityAssertion) {
            verifyPassword( userid, new String( password.getPassword() ) );
            password.clearPassword();
        }
        // Set only after every check has passed, so a refused login leaves nothing for commit to
        // add.
        principal = new WLSUserImpl( userid );
        return true;
    }

    /**
     * Flows a password verification for userid to CICS, and closes the gateway either way.
     */
    private void verifyPassword( String userid, String password ) throws LoginException {
        JavaGateway gateway = null;
        try {
            // Integer.getInteger falls back to 2006 when the property is unset or not a number.
            gateway = new JavaGateway( System.getProperty( "cics.gateway.url", "local:" ), Integer.getInteger( "cics.gateway.port", 2006 ) );
            // Null when cics.server is unset, which leaves the choice of server to the gateway.
            ESIRequest request = ESIRequest.verifyPassword( userid, password, System.getProperty( "cics.server" ) );
            gateway.flow( request );
            // Every code other than ESI_NO_ERROR refuses, and the code goes into the message.
            if (request.getCicsRc() != ESIRequest.ESI_NO_ERROR) {
                throw new FailedLoginException("CICS refused user " + userid + ": return code " + request.getCicsRc());
            }
        } catch (IOException e) {
            // A gateway failure gives a plain LoginException, not a FailedLoginException, so
            // callers can tell it from a wrong password.
            throw (LoginException) new LoginException( "CICS Transaction Gateway: " + e ).initCause( e );
        } finally {
            try {
                if (gateway != null) gateway.close();
            } catch (IOException e) {
                // The answer is already in; a failed close changes nothing.
            }
        }
    }

    /**
     * Puts the user's principal into the Subject; false when login did not succeed.
     */
    @Override
	public boolean commit() throws LoginException {
        System.out.println("CicsLoginModuleImpl.commit");
        // Returning false tells the LoginContext to ignore this module.
        if (principal == null) return false;
        subject.getPrincipals().add( principal );
        return true;
    }

    /**
     * Undoes login the way logout does.
     */
    @Override
	public boolean abort() throws LoginException {
        System.out.println("CicsLoginModuleImpl.abort");
        // Logout clears principal and removes it from the Subject if commit added it.
        return logout();
    }

    /**
     * Takes the user's principal out of the Subject again.
     */
    @Override
	public boolean logout() throws LoginException {
        System.out.println("CicsLoginModuleImpl.logout");
        if (principal != null) subject.getPrincipals().remove( principal );
        principal = null;
        return true;
    }
}
