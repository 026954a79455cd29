// Stand-in for ExoPlayer's AnalyticsListener (not served by Maven Central): a listener that takes no events.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    final class EventTime {
    }
}
