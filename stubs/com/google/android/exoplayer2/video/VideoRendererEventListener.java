// Stand-in for ExoPlayer's VideoRendererEventListener (not served by Maven Central): its dispatcher tells a listener of a disabled renderer, codec errors and decoder counters.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface VideoRendererEventListener {
    default void onVideoDisabled(DecoderCounters counters) {
    }

    default void onCodecError(Exception error) {
    }

    default void onDecoderCounters(DecoderCounters counters) {
    }

    final class EventDispatcher {
        public final VideoRendererEventListener listener;

        /**
         * Takes no Handler, so events reach the listener at once on the calling thread;
         * ExoPlayer's dispatcher posts them through one.
         */
        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        /** Tells the listener that the renderer was disabled, with its decoder counts. */
        public static void d(EventDispatcher dispatcher, DecoderCounters counters) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoDisabled(counters);
            }
        }

        public static void a(EventDispatcher dispatcher, DecoderCounters counters) {
            dispatcher.listener.onDecoderCounters(counters);
        }

        public static void c(EventDispatcher dispatcher, Exception error) {
            dispatcher.listener.onCodecError(error);
        }
    }
}
