// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.drm;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * The local decrypting proxy the player streams through. The stand-in player needs no proxy:
 * start() only picks a free local port to report.
 */
public class DRMServer {
    private int port;

    public void setRequestRetryCount(int count) {
    }

    public void start() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
    }

    public int getPort() {
        return port;
    }

    public void stop() {
    }

    public void reset() {
    }

    public void disconnectCurrentStream() {
    }
}
