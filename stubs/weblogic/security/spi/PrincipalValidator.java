// Stand-in for WebLogic Server's weblogic.security.spi.PrincipalValidator: only what this project uses.
package weblogic.security.spi;

import java.security.Principal;

/**
 * Signs principals and checks them later.
 */
public interface PrincipalValidator {

    boolean validate(Principal principal) throws SecurityException;

    boolean sign(Principal principal);

    Class getPrincipalBaseClass();
}
