// Stand-in for WebLogic Server's weblogic.security.spi.IdentityAsserterV2: only what this project uses.
package weblogic.security.spi;

/**
 * Turns a token into a user name.
 */
public interface IdentityAsserterV2 {
}
