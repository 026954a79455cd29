// Stand-in for ExoPlayer's AudioRendererEventListener (not served by Maven Central): the dispatcher steps that tell a listener of an audio input format and a released decoder.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    default void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    default void onAudioDecoderReleased(String decoderName) {
    }

    default void onAudioSinkError(Exception audioSinkError) {
    }

    final class EventDispatcher {
        public final AudioRendererEventListener listener;

        /**
         * Takes no Handler: ExoPlayer's dispatcher posts each event to a handler, whereas these
         * helpers call the listener at once on the caller's thread.
         */
        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        /** Tells the listener of a new input format. */
        public static void e(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onAudioInputFormatChanged(format, decoderReuseEvaluation);
            }
        }

        /** Tells the listener that the named decoder was released. */
        public static void g(EventDispatcher dispatcher, String decoderName) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onAudioDecoderReleased(decoderName);
            }
        }

        /** Tells the listener of an audio sink error. */
        public static void d(EventDispatcher dispatcher, Exception audioSinkError) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onAudioSinkError(audioSinkError);
            }
        }
    }
}
