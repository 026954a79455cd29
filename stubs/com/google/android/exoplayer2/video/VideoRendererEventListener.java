// Stand-in for ExoPlayer's VideoRendererEventListener (not served by Maven Central): its dispatcher hands codec errors and decoder counters to the listener.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface VideoRendererEventListener {
    void onCodecError(Exception error);

    void onDecoderCounters(DecoderCounters counters);

    final class EventDispatcher {
        public final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void a(EventDispatcher dispatcher, DecoderCounters counters) {
            dispatcher.listener.onDecoderCounters(counters);
        }

        public static void c(EventDispatcher dispatcher, Exception error) {
            dispatcher.listener.onCodecError(error);
        }
    }
}
