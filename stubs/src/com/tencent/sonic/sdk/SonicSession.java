// Stand-in for VasSonic's session (not served): joins a page load to its client.
package com.tencent.sonic.sdk;

public class SonicSession {
    private SonicSessionClient sessionClient;

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null) return false;
        sessionClient = client;
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    public void destroy() {
        sessionClient = null;
    }
}
