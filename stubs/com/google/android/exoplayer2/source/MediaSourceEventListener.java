// Stand-in for ExoPlayer's MediaSourceEventListener (not served by Maven Central): the dispatcher step that tells a listener of a downstream format change.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    default void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    final class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        /** Delivers a downstream format change to one listener for this dispatcher's window. */
        public static void a(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, mediaPeriodId, mediaLoadData);
        }

        /** Delivers a finished load to one listener for this dispatcher's window. */
        public static void f(EventDispatcher dispatcher, MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            // Passes a null period id on the caller's thread; ExoPlayer's dispatcher passes its
            // own period id, posted to the listener's handler.
            listener.onLoadCompleted(dispatcher.windowIndex, null, loadEventInfo, mediaLoadData);
        }
    }
}
