// Stand-in for ExoPlayer's ExoPlayer and its Builder (ExoPlayer is not served): the player DKPlayer's ExoMediaPlayer drives.
package com.google.android.exoplayer2;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface ExoPlayer extends Player {

    void addListener(Player.Listener listener);

    void removeListener(Player.Listener listener);

    void addAnalyticsListener(AnalyticsListener listener);

    void setMediaSource(MediaSource mediaSource);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void seekTo(long positionMs);

    void stop();

    void clearMediaItems();

    void release();

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    void setVideoSurface(Surface surface);

    void setVolume(float volume);

    void setRepeatMode(int repeatMode);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    final class Builder {
        private final Context context;

        /** The platform's player renders, selects tracks, buffers and measures bandwidth itself: those parts are not kept. */
        public Builder(Context context, RenderersFactory renderersFactory, MediaSource.Factory mediaSourceFactory,
                       TrackSelector trackSelector, LoadControl loadControl, BandwidthMeter bandwidthMeter,
                       AnalyticsCollector analyticsCollector) {
            this.context = context;
        }

        /**
         * Each call here makes a new player, while ExoPlayer's Builder throws
         * IllegalStateException if build is called a second time.
         */
        public ExoPlayer build() {
            return new MediaPlayerExoPlayer(context);
        }
    }
}
