// Stand-in for ExoPlayer's AnalyticsCollector (ExoPlayer is not served): no analytics are collected.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsCollector {
}
