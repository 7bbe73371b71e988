// Stand-in for ExoPlayer's DefaultDataSource (ExoPlayer is not served): local URIs need no headers; network ones take the upstream factory's.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.util.Map;

public final class DefaultDataSource {

    public static final class Factory implements DataSource.Factory {
        private final DataSource.Factory upstreamFactory;

        public Factory(Context context, DataSource.Factory upstreamFactory) {
            this.upstreamFactory = upstreamFactory;
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return upstreamFactory.getRequestHeaders();
        }
    }
}
