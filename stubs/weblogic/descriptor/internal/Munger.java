// Stand-in for WebLogic Server's weblogic.descriptor.internal.Munger: only what this project uses.
package weblogic.descriptor.internal;

public class Munger {

    /**
     * Schema helper of the descriptor merger, which this stand-in does not run.
     */
    public interface SchemaHelper {
    }
}
