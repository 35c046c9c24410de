// Stand-in for WebLogic Server's weblogic.descriptor.internal.AbstractDescriptorBeanHelper: only
// what this project uses. The base bean has no properties of its own; subclasses add theirs.
package weblogic.descriptor.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import weblogic.descriptor.BeanUpdateEvent;

public abstract class AbstractDescriptorBeanHelper {

    private final AbstractDescriptorBean bean;
    private final List<BeanUpdateEvent.PropertyUpdate> updates = new ArrayList<BeanUpdateEvent.PropertyUpdate>();
    private AbstractDescriptorBean proposed;

    protected AbstractDescriptorBeanHelper(AbstractDescriptorBean bean) {
        this.bean = bean;
    }

    /**
     * Diffs this helper's bean against proposed, then applies each update found to this helper's bean.
     */
    public void applyDiff(AbstractDescriptorBean proposed) {
        updates.clear();
        this.proposed = proposed;
        computeDiff(proposed);
        BeanUpdateEvent event = new BeanUpdateEvent(bean, proposed);
        for (BeanUpdateEvent.PropertyUpdate update : updates) applyPropertyUpdate(event, update);
    }

    public String getPropertyName(int propIndex) {
        return null;
    }

    public int getPropertyIndex(String propName) {
        return -1;
    }

    protected long computeHashValue(CRC32 crc) {
        return 0;
    }

    protected void computeDiff(AbstractDescriptorBean other) {
    }

    /**
     * Records an update of propName when the two values differ. It is an unset update when the
     * proposed bean does not have the property set.
     */
    protected void computeDiff(String propName, Object value, Object proposedValue, boolean derived) {
        if (value == null ? proposedValue == null : value.equals(proposedValue)) return;
        boolean unset = !proposed._isSet(getPropertyIndex(propName));
        updates.add(new BeanUpdateEvent.PropertyUpdate(propName, unset, derived));
    }

    /**
     * The base bean has no property to update.
     */
    protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
    }

    protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean copy, boolean diffsOnly, List excludeProps) {
        return copy;
    }

    /**
     * This stand-in keeps no tree of beans to infer: nothing to do.
     */
    protected void inferSubTree(Class clazz, Object finder) {
    }

    protected void inferSubTree(Object bean, Class clazz, Object finder) {
    }
}
