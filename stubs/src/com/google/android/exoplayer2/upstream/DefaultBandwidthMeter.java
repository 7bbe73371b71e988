// Stand-in for ExoPlayer's DefaultBandwidthMeter (ExoPlayer is not served): one meter for the app; the platform's player measures its own bandwidth.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultBandwidthMeter implements BandwidthMeter {
    private static DefaultBandwidthMeter singletonInstance;

    private DefaultBandwidthMeter() {
    }

    public static synchronized DefaultBandwidthMeter getSingletonInstance(Context context) {
        if (singletonInstance == null) {
            singletonInstance = new DefaultBandwidthMeter();
        }
        return singletonInstance;
    }
}
