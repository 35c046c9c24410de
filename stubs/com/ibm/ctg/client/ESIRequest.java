// Stand-in for the CICS Transaction Gateway client's com.ibm.ctg.client.ESIRequest: only what this
// project uses.
package com.ibm.ctg.client;

/**
 * An External Security Interface request, flowed to CICS through a JavaGateway.
 */
public class ESIRequest {

    public static final int ESI_NO_ERROR = 0;

    final String userid;
    final String password;
    int cicsRc = -1;

    private ESIRequest(String userid, String password) {
        this.userid = userid;
        this.password = password;
    }

    /**
     * A request that CICS verify the password of userid. One user list serves every server here,
     * so server is not kept.
     */
    public static ESIRequest verifyPassword(String userid, String password, String server) {
        return new ESIRequest(userid, password);
    }

    /**
     * ESI_NO_ERROR when CICS accepted the request, else a non-zero code.
     */
    public int getCicsRc() {
        return cicsRc;
    }
}
