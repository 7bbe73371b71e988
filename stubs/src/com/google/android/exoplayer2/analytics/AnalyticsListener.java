// Stand-in for ExoPlayer's AnalyticsListener (ExoPlayer is not served): the stand-in player collects no analytics to tell it.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
}
