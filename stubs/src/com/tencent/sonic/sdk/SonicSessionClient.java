// Stand-in for VasSonic's session client (not served): the WebView side of a session; it serves no resource, so the WebView fetches each one itself.
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {
    public void pageFinish(String url) {
    }

    public Object requestResource(String url) {
        return null;
    }
}
