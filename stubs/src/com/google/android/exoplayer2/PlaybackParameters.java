// Stand-in for ExoPlayer's PlaybackParameters (ExoPlayer is not served): the playback speed.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
