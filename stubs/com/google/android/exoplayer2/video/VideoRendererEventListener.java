// Stand-in for ExoPlayer's VideoRendererEventListener (not served by Maven Central): the dispatcher step that tells a listener the video renderer was disabled.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface VideoRendererEventListener {
    default void onVideoDisabled(DecoderCounters counters) {
    }

    final class EventDispatcher {
        public final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        /** Tells the listener that the renderer was disabled, with its decoder counts. */
        public static void d(EventDispatcher dispatcher, DecoderCounters counters) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoDisabled(counters);
            }
        }
    }
}
