// Stand-in for ExoPlayer's DashMediaSource (ExoPlayer is not served): a DASH manifest's URI for the platform's player.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Unlike ExoPlayer's, this source never loads the manifest; the platform player gets only its URI.
 */
public final class DashMediaSource extends BaseMediaSource {

    private DashMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory implements MediaSource.Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public DashMediaSource createMediaSource(MediaItem mediaItem) {
            return new DashMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
