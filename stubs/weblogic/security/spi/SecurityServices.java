// Stand-in for WebLogic Server's weblogic.security.spi.SecurityServices: only what this project uses.
package weblogic.security.spi;

/**
 * Services that WebLogic hands a security provider when it starts it.
 */
public interface SecurityServices {
}
