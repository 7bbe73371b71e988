// Stand-in for VasSonic's session settings (not served): with no sessions opened, the settings have no use here.
package com.tencent.sonic.sdk;

import java.util.Map;

public class SonicSessionConfig {
    public static class Builder {
        public Builder setSupportLocalServer(boolean supportLocalServer) {
            return this;
        }

        public Builder setCacheInterceptor(SonicCacheInterceptor cacheInterceptor) {
            return this;
        }

        public Builder setConnectionInterceptor(SonicSessionConnectionInterceptor connectionInterceptor) {
            return this;
        }

        public Builder setCustomRequestHeaders(Map<String, String> customRequestHeaders) {
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
