// Stand-in for WebLogic Server's weblogic.descriptor.BeanUpdateEvent: only what this project uses.
package weblogic.descriptor;

/**
 * Updates that bring a source bean in line with a proposed bean.
 */
public class BeanUpdateEvent {

    private final DescriptorBean sourceBean;
    private final DescriptorBean proposedBean;

    public BeanUpdateEvent(DescriptorBean sourceBean, DescriptorBean proposedBean) {
        this.sourceBean = sourceBean;
        this.proposedBean = proposedBean;
    }

    public DescriptorBean getSourceBean() {
        return sourceBean;
    }

    public DescriptorBean getProposedBean() {
        return proposedBean;
    }

    /**
     * One property whose value differs between the source and the proposed bean.
     */
    public static class PropertyUpdate {

        private final String propertyName;
        private final boolean unsetUpdate;
        private final boolean derivedUpdate;

        public PropertyUpdate(String propertyName, boolean unsetUpdate, boolean derivedUpdate) {
            this.propertyName = propertyName;
            this.unsetUpdate = unsetUpdate;
            this.derivedUpdate = derivedUpdate;
        }

        public String getPropertyName() {
            return propertyName;
        }

        /**
         * True when the property is not set on the proposed bean.
         */
        public boolean isUnsetUpdate() {
            return unsetUpdate;
        }

        public boolean isDerivedUpdate() {
            return derivedUpdate;
        }
    }
}
