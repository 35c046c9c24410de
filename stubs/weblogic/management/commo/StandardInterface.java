// Stand-in for WebLogic Server's weblogic.management.commo.StandardInterface: only what this project uses.
package weblogic.management.commo;

/**
 * Marks the interface of a custom MBean type.
 */
public interface StandardInterface {
}
