// Stand-in for VasSonic's connection interceptor (not served): makes the connection a session fetches its page through.
package com.tencent.sonic.sdk;

import android.content.Intent;

public abstract class SonicSessionConnectionInterceptor {
    public abstract SonicSessionConnection getConnection(SonicSession session, Intent intent);
}
