// Stand-in for WebLogic Server's weblogic.security.principal.WLSUserImpl: only what this project uses.
package weblogic.security.principal;

import java.security.Principal;

/**
 * A user principal, with the signature that a principal validator gives it.
 */
public class WLSUserImpl implements Principal {

    private final String name;
    private byte[] signature;

    public WLSUserImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }
}
