// Stand-in for AndroidVideoCache's HeaderInjector (not served): the request headers to send for a media URL.
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
