// Stand-in for ExoPlayer's BandwidthMeter (ExoPlayer is not served): the platform's player measures its own bandwidth.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
