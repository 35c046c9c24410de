/*
 * Customizer object built by each CicsAuthenticatorMBeanImpl constructor. It passes the wrapped
 * bean to AuthenticatorImpl, which may throw MBeanException.
 */
package uk.gov.renrenex.cics.weblogic;

import java.io.Serializable;

import javax.management.MBeanException;

import weblogic.management.commo.CommoMBeanInstance;
import weblogic.management.security.authentication.AuthenticatorImpl;

public class CicsAuthenticatorImpl extends AuthenticatorImpl implements Serializable
{
    static final long serialVersionUID = 1L;
    
    public CicsAuthenticatorImpl( CommoMBeanInstance  commombeaninstance ) throws MBeanException {
        super(commombeaninstance);
    }
}
