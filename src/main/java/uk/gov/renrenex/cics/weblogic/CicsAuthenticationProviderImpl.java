/*
 * Adapts the authenticator configuration to WebLogic's AuthenticationProviderV2 contract.
 * initialize must run first: it reads the configuration bean and stores the description and JAAS
 * control flag that the later calls use. Both module configurations name the same login module
 * class with that flag, and only the options differ.
 */
package uk.gov.renrenex.cics.weblogic;

import java.util.HashMap;

import javax.security.auth.login.AppConfigurationEntry;

import weblogic.management.security.ProviderMBean;
import weblogic.security.provider.PrincipalValidatorImpl;
import weblogic.security.spi.AuthenticationProviderV2;
import weblogic.security.spi.IdentityAsserterV2;
import weblogic.security.spi.PrincipalValidator;
import weblogic.security.spi.SecurityServices;

public final class CicsAuthenticationProviderImpl implements AuthenticationProviderV2 {

    private String description;
    private AppConfigurationEntry.LoginModuleControlFlag controlFlag;

    
    @Override
	public void initialize( ProviderMBean mbean, SecurityServices ss ) {
        System.out.println("CicsAuthenticationProviderImpl.initialize");
        CicsAuthenticatorMBean cicsMBean = (CicsAuthenticatorMBean)  mbean;
        // The description is the bean's description, a newline, then its version, so the defaults
        // give "Cics Authentication Provider\n1.0.0".
        description = cicsMBean.getDescription()+"\n"+ cicsMBean.getVersion();
        String flag = cicsMBean.getControlFlag();
        if (flag.equalsIgnoreCase("REQUIRED"))  {
            controlFlag = AppConfigurationEntry.LoginModuleControlFlag.REQUIRED;
        }
        else if (flag.equalsIgnoreCase("OPTIONAL")) {
            controlFlag = AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL;
        }
        else if (flag.equalsIgnoreCase("REQUISITE")) {
            controlFlag = AppConfigurationEntry.LoginModuleControlFlag.REQUISITE;
        }
        else if (flag.equalsIgnoreCase("SUFFICIENT")) {
            controlFlag = AppConfigurationEntry.LoginModuleControlFlag.SUFFICIENT;
        }
        else throw new IllegalArgumentException("invalid flag value" +  flag  );
    }
    
    
    
    
    
    @Override
	public String getDescription() {
        return description;
    }
    
    
    @Override
	public void shutdown() {
        System.out.println("CicsAuthenticationProviderImpl.shutdown");
    }
    
    /**
     * JAAS rejects a null control flag, so the entry can only be built once initialize has
     * assigned one.
     */
    private AppConfigurationEntry getConfiguration( HashMap options ) {
        return  new AppConfigurationEntry( "uk.gov.renrenex.cics.weblogic.CicsLoginModuleImpl" , controlFlag , options );
    }
    
    @Override
	public AppConfigurationEntry getLoginModuleConfiguration() {
        HashMap options = new HashMap(  );
        return getConfiguration( options );
    }
    
    
    @Override
	public AppConfigurationEntry getAssertionModuleConfiguration() {
        // The assertion entry differs from the login entry only by the option
        // IdentityAssertion=true.
        HashMap options = new HashMap(  );
        options.put( "IdentityAssertion", "true" );
        return getConfiguration( options );
    }
    
    
    @Override
	public PrincipalValidator getPrincipalValidator() {
        return new PrincipalValidatorImpl();
    }
    
    
    @Override
	public IdentityAsserterV2 getIdentityAsserter() {
        return null;
    }
    
 
}
