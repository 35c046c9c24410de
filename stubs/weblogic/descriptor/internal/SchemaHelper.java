// Stand-in for WebLogic Server's weblogic.descriptor.internal.SchemaHelper: only what this project uses.
package weblogic.descriptor.internal;

/**
 * Maps a bean's property indexes to the element names of its schema.
 */
public interface SchemaHelper {

    String getElementName(int propIndex);
}
