/*
 * Describes the authenticator bean to the JavaBeans introspection used by WebLogic's management
 * layer. buildBeanDescriptor names the implementation class, or the interface when that class
 * cannot be loaded, and tags it with package, description and interface metadata.
 * buildPropertyDescriptors adds getter-only descriptors for five properties, with defaults
 * matching those CicsAuthenticatorMBeanImpl loads, before passing the map to the superclass. The
 * method fill-ins put nothing in the map, and event-set building adds no descriptors.
 */
package uk.gov.renrenex.cics.weblogic;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Map;

import weblogic.management.security.authentication.AuthenticatorMBeanImplBeanInfo;

public class CicsAuthenticatorMBeanImplBeanInfo   extends AuthenticatorMBeanImplBeanInfo
{

    /**
     * Fallback class for the bean descriptor when the implementation cannot be loaded.
     */
    static public final Class INTERFACE_CLASS = CicsAuthenticatorMBean.class;


    public CicsAuthenticatorMBeanImplBeanInfo()
            throws IntrospectionException
    {        super();

    }

    public CicsAuthenticatorMBeanImplBeanInfo(boolean conflict, String info) throws IntrospectionException {
        super(conflict,info);

    }


    //
    // Implementing getXX() routines
    //
    protected BeanDescriptor buildBeanDescriptor()
    {

        Class clazz = null;
        try
        {
            // Any Throwable, including a linkage error, selects the interface instead of failing
            // introspection.
            clazz = Class.forName("uk.gov.renrenex.cics.weblogic.CicsAuthenticatorMBeanImpl");
        } catch (Throwable t)
        {
            clazz = INTERFACE_CLASS;
        }

        BeanDescriptor bd = new BeanDescriptor(clazz, null);
        

        

        bd.setValue("dynamic", Boolean.TRUE);

        bd.setValue("package", "uk.gov.renrenex.cics.weblogic");
        

        {
                                              
                                                                   String description =
                                                                                 "No description provided. ";
                                                                                 bd.setShortDescription( description );

                                                                                 bd.setValue( "description", description );
                                                                                 
                                          }

        

        // Same interface name that CicsAuthenticatorMBeanImpl returns from
        // wls_getInterfaceClassName.
        bd.setValue("interfaceclassname", "uk.gov.renrenex.cics.weblogic.CicsAuthenticatorMBean" );
        bd.setValue( "generatedByWLSInfoBinder", Boolean.TRUE );

        
        return bd;
    }

    //
    // Implementing init() routines
    //
    protected void buildPropertyDescriptors(Map initMap)
        throws IntrospectionException
    {
        // Each property is added only when the key is absent, so an entry already in initMap is
        // kept as is. A null write-method name makes the property read-only here.
        PropertyDescriptor pd = null;


        if (!initMap.containsKey("Description" ))
        {
            pd = new PropertyDescriptor( "Description", CicsAuthenticatorMBean.class, "getDescription", null);
            initMap.put("Description", pd);
                            {
                                     String description =
                                                   "No description provided. ";

                                                   pd.setValue( "description", description );
                                                   
                              }
                setPropertyDescriptorDefault(pd, "Cics Authentication Provider");
	          pd.setValue("dynamic", Boolean.FALSE);
	          pd.setValue("owner", "");
                }

        if (!initMap.containsKey("Name" ))
        {
            pd = new PropertyDescriptor( "Name", CicsAuthenticatorMBean.class, "getName", null);
            initMap.put("Name", pd);
            {
                      String description =
                                    " ";

                                    pd.setValue( "description", description );
                                    
               }
             // This default equals the _Name value set by _initializeProperty.
             setPropertyDescriptorDefault(pd, "SampleCicsAuthenticator");
	         pd.setValue("dynamic", Boolean.FALSE);
	         pd.setValue("owner", "RealmAdministrator");
	 pd.setValue("VisibleToPartitions", "ALWAYS");
	 pd.setValue("owner", "RealmAdministrator");
                }

        if (!initMap.containsKey("ProviderClassName" ))
        {
            pd = new PropertyDescriptor( "ProviderClassName", CicsAuthenticatorMBean.class, "getProviderClassName", null);
            initMap.put("ProviderClassName", pd);
                            {
                                     String description =
                                                   "No description provided. ";

                                                   pd.setValue( "description", description );
                                                   
                              }
                setPropertyDescriptorDefault(pd, "uk.gov.renrenex.cics.weblogic.CicsAuthenticationProviderImpl");
	          pd.setValue("dynamic", Boolean.FALSE);
	          pd.setValue("owner", "");
                }

        if (!initMap.containsKey("Realm" ))
        {
            // Realm has no default and is marked as a transient reference.
            pd = new PropertyDescriptor( "Realm", CicsAuthenticatorMBean.class, "getRealm", null);
            initMap.put("Realm", pd);
            {
                      String description =
                                    "Returns the realm that contains this security provider. Returns null if this security provider is not contained by a realm. ";

                                    pd.setValue( "description", description );
                                    
               }
             pd.setValue("relationship", "reference");
	         pd.setValue("transient", Boolean.TRUE);
	         pd.setValue("dynamic", Boolean.FALSE);
                }

        if (!initMap.containsKey("Version" ))
        {
            pd = new PropertyDescriptor( "Version", CicsAuthenticatorMBean.class, "getVersion", null);
            initMap.put("Version", pd);
                            {
                                     String description =
                                                   "No description provided. ";

                                                   pd.setValue( "description", description );
                                                   
                              }
                setPropertyDescriptorDefault(pd, "1.0.0");
	          pd.setValue("dynamic", Boolean.FALSE);
	          pd.setValue("owner", "");
                }

        // This class's entries go into the map before the superclass fills it.
        super.buildPropertyDescriptors(initMap);
    }

    //
    // Implementing factory() routines
    //
    private void fillinFactoryMethodInfos(Map initMap) 
    	throws IntrospectionException, NoSuchMethodException
    {
    	;
    }

    //
    // Implementing collection() routines
    //
    
    private void fillinCollectionMethodInfos(Map initMap) 
    	throws IntrospectionException, NoSuchMethodException
    {
    	;
    }

    //
    // Implementing finder() routines
    //
    
    private void fillinFinderMethodInfos(Map initMap)
    	throws IntrospectionException, NoSuchMethodException
    {
    	;
    }

    //
    // Implementing operation() routines
    //
    
    private void fillinOperationMethodInfos(Map initMap)
    	throws IntrospectionException, NoSuchMethodException
    {
		;
	}
	
    /**
     * Collection and factory fill-ins run only when readOnly is false. All four fill-ins add
     * nothing, so the map's contents come from the superclass call.
     */
    protected void buildMethodDescriptors(Map initMap)
        throws IntrospectionException, NoSuchMethodException
    {

	fillinFinderMethodInfos(initMap);
	if (!readOnly) {
	    fillinCollectionMethodInfos(initMap);
	    fillinFactoryMethodInfos(initMap);
	}
	fillinOperationMethodInfos(initMap);


        super.buildMethodDescriptors(  initMap );

    }


    /**
     * Leaves initMap untouched, so no event-set descriptors are added.
     */
    protected void buildEventSetDescriptors(Map initMap)
        throws IntrospectionException
    {

    }


}
