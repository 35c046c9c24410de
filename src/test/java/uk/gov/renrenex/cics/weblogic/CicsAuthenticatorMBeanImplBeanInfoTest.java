/*
 * Checks the BeanInfo that Introspector finds for the MBean implementation. It must name the MBean
 * interface under "interfaceclassname", and each of four properties must be read-only with a
 * "default" value equal to what a new bean's getter returns.
 */
package uk.gov.renrenex.cics.weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CicsAuthenticatorMBeanImplBeanInfoTest {

    @Test
    public void introspectorDescribesReadOnlyPropertiesWithTheBeansDefaults() throws Exception {
        BeanInfo info = Introspector.getBeanInfo(CicsAuthenticatorMBeanImpl.class);
        assertEquals(CicsAuthenticatorMBean.class.getName(), info.getBeanDescriptor().getValue("interfaceclassname"));
        Map<String, PropertyDescriptor> properties = new HashMap<String, PropertyDescriptor>();
        // A property missing here leaves pd null and fails below with a NullPointerException.
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) properties.put(pd.getName(), pd);
        CicsAuthenticatorMBeanImpl bean = new CicsAuthenticatorMBeanImpl();
        for (String name : new String[] { "Name", "Description", "Version", "ProviderClassName" }) {
            PropertyDescriptor pd = properties.get(name);
            assertNull(pd.getWriteMethod());
            // The property name is the assertion message, so a failure says which property
            // disagreed.
            assertEquals(name, pd.getReadMethod().invoke(bean), pd.getValue("default"));
        }
    }
}
