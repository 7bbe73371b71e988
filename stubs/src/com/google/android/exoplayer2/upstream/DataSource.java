// Stand-in for ExoPlayer's DataSource (ExoPlayer is not served): the platform's player reads the media itself, with the request headers its factory gives.
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public interface DataSource {

    interface Factory {
        Map<String, String> getRequestHeaders();
    }
}
