// Stand-in for VasSonic's cache interceptor (not served): supplies a session's cached page.
package com.tencent.sonic.sdk;

public abstract class SonicCacheInterceptor {
    public SonicCacheInterceptor(SonicCacheInterceptor next) {
    }

    public abstract String getCacheData(SonicSession session);
}
