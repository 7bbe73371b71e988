// Stand-in for ExoPlayer's MediaSource (ExoPlayer is not served): a media item and the request headers it is loaded with.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

import java.util.Map;

public interface MediaSource {

    MediaItem getMediaItem();

    Map<String, String> getRequestHeaders();

    interface Factory {
    }
}
