// Stand-in for WebLogic Server's weblogic.descriptor.internal.AbstractDescriptorBean: only what this
// project uses. It keeps the parent bean and records which property indexes are set.
package weblogic.descriptor.internal;

import java.util.BitSet;

import weblogic.descriptor.DescriptorBean;

public abstract class AbstractDescriptorBean implements DescriptorBean {

    private final DescriptorBean parent;
    private final BitSet set = new BitSet();

    public AbstractDescriptorBean() {
        this(null, 0);
    }

    public AbstractDescriptorBean(DescriptorBean parent, int initialState) {
        this.parent = parent;
    }

    public DescriptorBean getParentBean() {
        return parent;
    }

    /**
     * This stand-in keeps no descriptor document: null.
     */
    public Object getDescriptor() {
        return null;
    }

    /**
     * Without a descriptor document there is nothing to attach the root bean to.
     */
    protected void _initializeRootBean(Object descriptor) {
    }

    /**
     * Nothing is persisted here, so a transient bean is like any other.
     */
    protected void _setTransient(boolean isTransient) {
    }

    public boolean _isSet(int propIndex) {
        return set.get(propIndex);
    }

    public void _markSet(int propIndex, boolean isSet) {
        set.set(propIndex, isSet);
    }

    /**
     * Records that the property at propIndex was set.
     */
    protected void _postSet(int propIndex, Object oldValue, Object newValue) {
        _markSet(propIndex, true);
    }

    protected void _unSet(int propIndex) {
        _markSet(propIndex, false);
    }

    /**
     * Unsets the property at propIndex when unset is true.
     */
    public void _conditionalUnset(boolean unset, int propIndex) {
        if (unset) _unSet(propIndex);
    }

    /**
     * The beans of this stand-in have no key property: null.
     */
    public Object _getKey() {
        return null;
    }

    /**
     * The base bean has no rule of its own to check.
     */
    public void _validate() throws IllegalArgumentException {
    }

    public boolean _isAnythingSet() {
        return !set.isEmpty();
    }

    protected abstract AbstractDescriptorBeanHelper _createHelper();
}
