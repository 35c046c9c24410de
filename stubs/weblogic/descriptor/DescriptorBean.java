// Stand-in for WebLogic Server's weblogic.descriptor.DescriptorBean: only what this project uses.
package weblogic.descriptor;

/**
 * A bean of a descriptor tree.
 */
public interface DescriptorBean {

    /**
     * The bean that holds this one, or null for a root bean.
     */
    DescriptorBean getParentBean();
}
