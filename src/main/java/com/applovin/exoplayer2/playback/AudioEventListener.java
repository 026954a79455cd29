/*
 * Defines audio playback callbacks and the EventDispatcher that delivers them on a chosen thread.
 * A playback-side caller invokes a dispatch method, which posts a task to the dispatcher's
 * Handler. When the Handler runs that task, a private deliver method calls the matching listener
 * callback. The static handle methods let the separate Runnable classes in this package, which
 * hold the dispatcher as their target, reach those private deliver methods. A dispatcher built
 * with a null listener has no Handler, so no dispatch method posts anything.
 */
package com.applovin.exoplayer2.playback;

import android.os.Handler;
import android.os.SystemClock;

import com.amazon.device.ads.g0_2;
import com.applovin.exoplayer2.tasks.f0_2;
import com.applovin.exoplayer2.b.h0_2;
import com.applovin.exoplayer2.b.j0_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.ai_2;
import com.applovin.exoplayer2.v_2;
import com.google.android.exoplayer2.util.Assertions;

public interface AudioEventListener {
    /**
     * Pairs one listener with the Handler whose thread receives its callbacks; both fields are
     * fixed at construction.
     */
    final class EventDispatcher {
        /**
         * Null exactly when the listener is null; every dispatch method checks it before posting.
         */
        private final Handler handler;
        private final AudioEventListener listener;

        public EventDispatcher(Handler handler, AudioEventListener listener) {
            Handler handler2;
            // A non-null listener needs a Handler, and Assertions.checkNotNull throws if none is
            // given. Without a listener, any Handler passed in is ignored.
            if (listener != null) {
                handler2 = Assertions.checkNotNull(handler);
            } else {
                handler2 = null;
            }
            this.handler = handler2;
            this.listener = listener;
        }

        /**
         * Static entry points for the posted Runnable classes: MultiTaskRunnable type 0,
         * DialogRunnable type 0 and ResendTimerRunnable type 0 call handleAudioError,
         * handleInputFormatChanged and handleAudioFrameOutput. Each one only forwards to the
         * private deliver method.
         */
        public static void handleAudioError(EventDispatcher dispatcher, Exception error) {
            dispatcher.deliverAudioError(error);
        }

        public static void handleInputFormatChanged(EventDispatcher dispatcher, v_2 format, h_2 decoderInputFormat) {
            dispatcher.deliverInputFormatChanged(format, decoderInputFormat);
        }

        public static void handleAudioDisabled(EventDispatcher dispatcher, e_2 decoderCounters) {
            dispatcher.deliverAudioDisabled(decoderCounters);
        }

        public static void handleAudioEnabled(EventDispatcher dispatcher, e_2 decoderCounters) {
            dispatcher.deliverAudioEnabled(decoderCounters);
        }

        public static void handleDecoderReleased(EventDispatcher dispatcher, String decoderName) {
            dispatcher.deliverAudioDecoderReleased(decoderName);
        }

        public static void handleVideoSizeChanged(EventDispatcher dispatcher, VideoSize2 videoSize) {
            dispatcher.deliverVideoSizeChanged(videoSize);
        }

        public static void handleAudioFrameOutput(EventDispatcher dispatcher, Object output, long timestampMs) {
            dispatcher.deliverAudioFrameOutput(output, timestampMs);
        }

        /**
         * The lambda captures both primitives, so the listener later receives the values as they
         * were at dispatch time, on the Handler's thread.
         */
        public void dispatchAudioUnderrun(int bufferSize, long bufferSizeMs) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> deliverUnderrun(bufferSize, bufferSizeMs));
            }
        }

        public void dispatchAudioSinkProgress(long elapsedMs, int writtenSamples) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> deliverAudioSinkProgress(elapsedMs, writtenSamples));
            }
        }

        public void dispatchAudioEnabled(e_2 decoderCounters) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new j0_2(1, this, decoderCounters));
            }
        }

        public void dispatchAudioDisabled(e_2 decoderCounters) {
            // The counters' a() runs on the caller's thread before the Handler check, so it
            // happens even when there is no listener; deliverAudioDisabled calls it again on the
            // Handler thread.
            decoderCounters.a();
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new g0_2(2, this, decoderCounters));
            }
        }

        public void dispatchVideoSizeChanged(VideoSize2 videoSize) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new f0_2(1, this, videoSize));
            }
        }

        public void dispatchInputFormatChanged(v_2 format, h_2 decoderInputFormat) {
            Handler handler = this.handler;
            if (handler != null) {
                // DialogRunnable type 0 routes format and decoderInputFormat back to
                // handleInputFormatChanged.
                handler.post(new DialogRunnable(0, this, format, decoderInputFormat));
            }
        }

        public void notifyAudioError(Exception error) {
            Handler handler = this.handler;
            if (handler != null) {
                // MultiTaskRunnable type 0 routes the error back to handleAudioError on the
                // Handler thread.
                handler.post(new MultiTaskRunnable(0, this, error));
            }
        }

        public void dispatchDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> deliverAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs));
            }
        }

        public void dispatchDecoderReleased(String decoderName) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new h0_2(1, this, decoderName));
            }
        }

        public void dispatchAudioFrameOutput(Object output) {
            if (this.handler != null) {
                // The timestamp is taken here, at dispatch, from the boot-relative clock that
                // keeps counting in deep sleep, so time spent waiting in the Handler queue does
                // not shift it.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // The three-argument ResendTimerRunnable constructor sets type 0, which later
                // calls handleAudioFrameOutput with this output and timestamp.
                this.handler.post(new ResendTimerRunnable(this, output, elapsedRealtime));
            }
        }

        private void deliverUnderrun(int bufferSize, long bufferSizeMs) {
            ai_2.a(this.listener).onAudioUnderrun(bufferSize, bufferSizeMs);
        }

        private void deliverAudioSinkProgress(long elapsedMs, int writtenSamples) {
            ai_2.a(this.listener).onAudioSinkProgress(elapsedMs, writtenSamples);
        }

        private void deliverInputFormatChanged(v_2 format, h_2 decoderInputFormat) {
            // Both callbacks fire, the deprecated one first, so a listener implementing both sees
            // the same format twice in this order.
            ai_2.a(this.listener).onAudioFormatChanged(format);
            ai_2.a(this.listener).onAudioInputFormatChanged(format, decoderInputFormat);
        }

        private void deliverAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            ai_2.a(this.listener).onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        private void deliverAudioDecoderReleased(String decoderName) {
            ai_2.a(this.listener).onAudioDecoderReleased(decoderName);
        }

        private void deliverAudioFrameOutput(Object output, long timestampMs) {
            ai_2.a(this.listener).onAudioFrameOutput(output, timestampMs);
        }

        private void deliverAudioError(Exception error) {
            ai_2.a(this.listener).onAudioError(error);
        }

        private void deliverAudioEnabled(e_2 decoderCounters) {
            ai_2.a(this.listener).onAudioEnabled(decoderCounters);
        }

        private void deliverAudioDisabled(e_2 decoderCounters) {
            // Same a() call as in dispatchAudioDisabled, now on the Handler thread just before the
            // listener receives the counters.
            decoderCounters.a();
            ai_2.a(this.listener).onAudioDisabled(decoderCounters);
        }

        private void deliverVideoSizeChanged(VideoSize2 videoSize) {
            ai_2.a(this.listener).onVideoSizeChanged(videoSize);
        }
    }

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDisabled(e_2 decoderCounters);

    void onAudioEnabled(e_2 decoderCounters);

    @Deprecated
    void onAudioFormatChanged(v_2 format);

    /**
     * timestampMs is the elapsedRealtime value captured in dispatchAudioFrameOutput, not the time
     * of delivery.
     */
    void onAudioFrameOutput(Object output, long timestampMs);

    void onAudioInputFormatChanged(v_2 format, h_2 decoderInputFormat);

    void onAudioSinkProgress(long elapsedMs, int writtenSamples);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs);

    void onVideoSizeChanged(VideoSize2 videoSize);

    void onAudioError(Exception error);
}
