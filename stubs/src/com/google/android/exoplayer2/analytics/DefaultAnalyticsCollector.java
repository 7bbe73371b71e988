// Stand-in for ExoPlayer's DefaultAnalyticsCollector (ExoPlayer is not served): no analytics are collected.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.Clock;

public class DefaultAnalyticsCollector implements AnalyticsCollector {
    public DefaultAnalyticsCollector(Clock clock) {
    }
}
