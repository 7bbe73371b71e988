// Stand-in for ExoPlayer's DefaultTrackSelector (ExoPlayer is not served): the platform's player selects its tracks itself.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends MappingTrackSelector {
    public DefaultTrackSelector(Context context) {
    }
}
