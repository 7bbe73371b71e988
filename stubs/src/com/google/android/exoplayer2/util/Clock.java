// Stand-in for ExoPlayer's Clock (ExoPlayer is not served): the system clock, handed to the analytics collector that collects nothing.
package com.google.android.exoplayer2.util;

public final class Clock {
    public static final Clock DEFAULT = new Clock();

    private Clock() {
    }
}
