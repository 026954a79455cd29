// Stand-in for ExoPlayer's DefaultAnalyticsCollector (not served by Maven Central): its per-event dispatch, which no listener of this stand-in takes.
package com.google.android.exoplayer2.analytics;

/**
 * Every helper here has an empty body, so no event ever reaches the listener, whereas ExoPlayer's
 * collector forwards each event to the matching AnalyticsListener callback.
 */
public final class DefaultAnalyticsCollector {
    private DefaultAnalyticsCollector() {
    }

    public static void e0(AnalyticsListener.EventTime eventTime, int value, AnalyticsListener listener) {
    }

    public static void S(AnalyticsListener.EventTime eventTime, String text, long firstValue, long secondValue, AnalyticsListener listener) {
    }

    public static void D(AnalyticsListener.EventTime eventTime, int value, AnalyticsListener listener) {
    }

    public static void X(AnalyticsListener.EventTime eventTime, int value, long firstValue, long secondValue, AnalyticsListener listener) {
    }

    public static void H(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void Q(AnalyticsListener.EventTime eventTime, Exception exception, AnalyticsListener listener) {
    }

    public static void Y(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void b(AnalyticsListener.EventTime eventTime, Exception exception, AnalyticsListener listener) {
    }

    public static void m0(AnalyticsListener.EventTime eventTime, String text, AnalyticsListener listener) {
    }

    public static void o(AnalyticsListener.EventTime eventTime, java.util.List value1, AnalyticsListener listener) {
    }

    public static void p0(AnalyticsListener.EventTime eventTime, Exception exception, AnalyticsListener listener) {
    }

    public static void v(AnalyticsListener.EventTime eventTime, Exception exception, AnalyticsListener listener) {
    }

    public static void y(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void a(AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.PlaybackParameters parameters, AnalyticsListener listener) {
    }

    public static void j(AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.source.MediaLoadData data, AnalyticsListener listener) {
    }

    public static void G(AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.Format format, com.google.android.exoplayer2.decoder.DecoderReuseEvaluation evaluation, AnalyticsListener listener) {
    }
}
