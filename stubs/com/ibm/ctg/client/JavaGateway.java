// Stand-in for the CICS Transaction Gateway client's com.ibm.ctg.client.JavaGateway: only what this
// project uses. Instead of reaching CICS, flow checks a password against the userid=password lines
// of the file that the system property cics.users names (default stubs/cics-users.properties).
package com.ibm.ctg.client;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class JavaGateway {

    /**
     * The user list is read in this JVM at each flow, so there is no connection to open.
     */
    public JavaGateway(String url, int port) throws IOException {
    }

    public void flow(ESIRequest request) throws IOException {
        Properties users = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("cics.users", "stubs/cics-users.properties"))) {
            users.load(in);
        }
        // Any code but ESI_NO_ERROR refuses; 1 stands for a password that does not match.
        request.cicsRc = request.password.equals(users.getProperty(request.userid)) ? ESIRequest.ESI_NO_ERROR : 1;
    }

    public void close() throws IOException {
    }
}
