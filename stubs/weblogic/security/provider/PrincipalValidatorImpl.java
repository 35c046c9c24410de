// Stand-in for WebLogic Server's weblogic.security.provider.PrincipalValidatorImpl: only what this
// project uses. It signs a WLSUserImpl's name with a key made when the JVM starts.
package weblogic.security.provider;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import weblogic.security.principal.WLSUserImpl;
import weblogic.security.spi.PrincipalValidator;

public class PrincipalValidatorImpl implements PrincipalValidator {

    /**
     * A new random key each JVM start, so signatures die with a restart, unlike WebLogic's
     * domain-wide secret.
     */
    private static final SecretKeySpec KEY = new SecretKeySpec(new SecureRandom().generateSeed(32), "HmacSHA256");

    /**
     * True when principal is a WLSUserImpl that this validator signed, under its present name.
     */
    public boolean validate(Principal principal) throws SecurityException {
        if (!(principal instanceof WLSUserImpl)) return false;
        byte[] signature = ((WLSUserImpl) principal).getSignature();
        return signature != null && MessageDigest.isEqual(signature, mac(principal.getName()));
    }

    public boolean sign(Principal principal) {
        if (!(principal instanceof WLSUserImpl)) return false;
        ((WLSUserImpl) principal).setSignature(mac(principal.getName()));
        return true;
    }

    public Class getPrincipalBaseClass() {
        return WLSUserImpl.class;
    }

    private static byte[] mac(String name) {
        try {
            Mac mac = Mac.getInstance(KEY.getAlgorithm());
            mac.init(KEY);
            return mac.doFinal(name.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }
}
