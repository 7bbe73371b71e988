// Stand-in for ExoPlayer's VideoSize (ExoPlayer is not served): the video's size as the platform's player reports it.
package com.google.android.exoplayer2.video;

public final class VideoSize {
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;

    public VideoSize(int width, int height, int unappliedRotationDegrees) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
    }
}
