package uk.gov.renrenex.cics.weblogic;

import weblogic.descriptor.DescriptorBean;
import weblogic.management.commo.StandardInterface;

//
// Interface to be used by client code.
//


public interface CicsAuthenticatorMBean
        extends
            StandardInterface,
            DescriptorBean ,
            weblogic.management.security.authentication.AuthenticatorMBean
{



    // GETTERS

    /**
     * Fully qualified name of the provider class.
     */
    public String getProviderClassName();

    /**
     * Description of the provider.
     */
    public String getDescription();

    /**
     * Version of the provider.
     */
    public String getVersion();

    /**
     * Name of the provider.
     */
    public String getName();

}
