// Stand-in for ExoPlayer's MediaSource (not served by Maven Central): only the period id type that the event dispatcher passes on.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
