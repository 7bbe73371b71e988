// Stand-in for ExoPlayer's RtspMediaSource (ExoPlayer is not served): an RTSP URI for the platform's player, without headers.
package com.google.android.exoplayer2.source.rtsp;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public final class RtspMediaSource extends BaseMediaSource {

    private RtspMediaSource(MediaItem mediaItem) {
        super(mediaItem, null);
    }

    public static final class Factory implements MediaSource.Factory {
        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem);
        }
    }
}
