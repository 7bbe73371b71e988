// Stand-in for ExoPlayer's DefaultMediaSourceFactory (ExoPlayer is not served): the player is only handed ready media sources.
package com.google.android.exoplayer2.source;

import android.content.Context;

public class DefaultMediaSourceFactory implements MediaSource.Factory {
    public DefaultMediaSourceFactory(Context context) {
    }
}
