// Stand-in for WebLogic Server's weblogic.management.security.RealmMBean: only what this project uses.
package weblogic.management.security;

/**
 * The MBean of a security realm, the parent of its providers.
 */
public interface RealmMBean {

    String getName();
}
