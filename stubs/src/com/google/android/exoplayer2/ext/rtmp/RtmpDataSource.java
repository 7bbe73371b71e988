// Stand-in for ExoPlayer's RTMP extension (ExoPlayer is not served): an RTMP URI is handed to the platform's player without headers.
package com.google.android.exoplayer2.ext.rtmp;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public final class RtmpDataSource {

    public static final class Factory implements DataSource.Factory {
        @Override
        public Map<String, String> getRequestHeaders() {
            return Collections.emptyMap();
        }
    }
}
