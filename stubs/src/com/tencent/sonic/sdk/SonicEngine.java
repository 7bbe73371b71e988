// Stand-in for VasSonic (not served): lets the app's code run; the engine opens no sessions, so pages load straight into the WebView.
package com.tencent.sonic.sdk;

public class SonicEngine {
    private static SonicEngine instance;
    private SonicEngine() {
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) instance = new SonicEngine();
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        return instance;
    }

    /** No session: the caller loads the page itself. */
    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        return null;
    }
}
