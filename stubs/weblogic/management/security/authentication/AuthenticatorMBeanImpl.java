// Stand-in for WebLogic Server's weblogic.management.security.authentication.AuthenticatorMBeanImpl:
// only what this project uses. It holds ControlFlag at index 1.
package weblogic.management.security.authentication;

import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;

public abstract class AuthenticatorMBeanImpl extends AbstractDescriptorBean implements AuthenticatorMBean {

    private String _ControlFlag = "REQUIRED";

    public AuthenticatorMBeanImpl() {
    }

    public AuthenticatorMBeanImpl(DescriptorBean parent, int initialState) {
        super(parent, initialState);
    }

    public String getControlFlag() {
        return _ControlFlag;
    }

    public void setControlFlag(String value) {
        Object old = _ControlFlag;
        _ControlFlag = value;
        _postSet(1, old, value);
    }

    protected static class Helper extends AbstractDescriptorBeanHelper {

        protected Helper(AuthenticatorMBeanImpl bean) {
            super(bean);
        }
    }
}
