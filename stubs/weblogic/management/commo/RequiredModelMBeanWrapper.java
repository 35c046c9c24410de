// Stand-in for WebLogic Server's weblogic.management.commo.RequiredModelMBeanWrapper: only what this
// project uses.
package weblogic.management.commo;

import weblogic.descriptor.DescriptorBean;

public class RequiredModelMBeanWrapper implements CommoMBeanInstance {

    private final DescriptorBean bean;

    public RequiredModelMBeanWrapper(DescriptorBean bean) {
        this.bean = bean;
    }

    public DescriptorBean getBean() {
        return bean;
    }
}
