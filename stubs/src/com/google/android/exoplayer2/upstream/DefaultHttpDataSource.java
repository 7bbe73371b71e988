// Stand-in for ExoPlayer's DefaultHttpDataSource (ExoPlayer is not served): the user agent and request headers the platform's player sends.
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public final class DefaultHttpDataSource {

    public static final class Factory implements HttpDataSource.Factory {
        private final Map<String, String> defaultRequestProperties = new HashMap<>();
        private String userAgent;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /** The platform's player follows redirects itself. */
        public Factory setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
            return this;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            this.defaultRequestProperties.clear();
            this.defaultRequestProperties.putAll(defaultRequestProperties);
            return this;
        }

        /**
         * ExoPlayer's factory has no such method; this stub hands these headers to the platform
         * player instead.
         */
        @Override
        public Map<String, String> getRequestHeaders() {
            Map<String, String> headers = new HashMap<>(defaultRequestProperties);
            if (userAgent != null) {
                headers.put("User-Agent", userAgent);
            }
            return headers;
        }
    }
}
