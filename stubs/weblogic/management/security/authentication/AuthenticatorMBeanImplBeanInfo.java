// Stand-in for WebLogic Server's
// weblogic.management.security.authentication.AuthenticatorMBeanImplBeanInfo: only what this project
// uses. The bean and property descriptors come from the build methods that a subclass overrides.
package weblogic.management.security.authentication;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AuthenticatorMBeanImplBeanInfo extends SimpleBeanInfo {

    /**
     * True when the bean's collection and factory methods are left out; false in this stand-in.
     */
    protected boolean readOnly;

    private final BeanDescriptor beanDescriptor;
    private final Map<String, PropertyDescriptor> properties = new LinkedHashMap<String, PropertyDescriptor>();

    public AuthenticatorMBeanImplBeanInfo() throws IntrospectionException {
        beanDescriptor = buildBeanDescriptor();
        buildPropertyDescriptors(properties);
    }

    /**
     * The arguments have no meaning in this stand-in.
     */
    public AuthenticatorMBeanImplBeanInfo(boolean conflict, String info) throws IntrospectionException {
        this();
    }

    protected abstract BeanDescriptor buildBeanDescriptor();

    /**
     * The inherited attributes: none in this stand-in.
     */
    protected void buildPropertyDescriptors(Map initMap) throws IntrospectionException {
    }

    /**
     * Never called in this stub, so method descriptors stay null, unlike WebLogic, which builds
     * them here.
     */
    protected void buildMethodDescriptors(Map initMap) throws IntrospectionException, NoSuchMethodException {
    }

    /**
     * Stores value as the property's "default".
     */
    protected void setPropertyDescriptorDefault(PropertyDescriptor pd, Object value) {
        pd.setValue("default", value);
    }

    public BeanDescriptor getBeanDescriptor() {
        return beanDescriptor;
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        return properties.values().toArray(new PropertyDescriptor[0]);
    }
}
