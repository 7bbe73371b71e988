// Stand-in for ExoPlayer's EventLogger (ExoPlayer is not served): the stand-in player collects no analytics, so there is nothing to log.
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

public class EventLogger implements AnalyticsListener {
    public EventLogger(MappingTrackSelector trackSelector, String tag) {
    }
}
