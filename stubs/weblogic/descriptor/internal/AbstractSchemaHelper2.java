// Stand-in for WebLogic Server's weblogic.descriptor.internal.AbstractSchemaHelper2: only what this
// project uses. A subclass maps its own element names; this base knows none.
package weblogic.descriptor.internal;

public abstract class AbstractSchemaHelper2 {

    public int getPropertyIndex(String elementName) {
        return -1;
    }

    public SchemaHelper getSchemaHelper(int propIndex) {
        return null;
    }

    public String getElementName(int propIndex) {
        return null;
    }

    public boolean isBean(int propIndex) {
        return false;
    }
}
