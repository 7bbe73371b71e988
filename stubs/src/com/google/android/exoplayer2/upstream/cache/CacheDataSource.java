// Stand-in for ExoPlayer's CacheDataSource (ExoPlayer is not served): nothing is cached; the media is read through the upstream factory.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Map;

public final class CacheDataSource {

    public static final class Factory implements DataSource.Factory {
        private DataSource.Factory upstreamFactory;

        public Factory setCache(Cache cache) {
            return this;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamFactory) {
            this.upstreamFactory = upstreamFactory;
            return this;
        }

        public Factory setFlags(int flags) {
            return this;
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return upstreamFactory.getRequestHeaders();
        }
    }
}
