// Stand-in for ExoPlayer's DrmSessionEventListener (not served by Maven Central): the dispatcher steps that tell a listener of DRM key events.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    default void onDrmKeysLoaded(int windowIndex) {
    }

    default void onDrmKeysRestored(int windowIndex) {
    }

    default void onDrmKeysRemoved(int windowIndex) {
    }

    final class EventDispatcher {
        public final int windowIndex;

        /**
         * Keeps only a window index, and its callbacks get only that; ExoPlayer's dispatcher also
         * holds a media period id and per-listener handlers.
         */
        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        /** A DRM event that this stand-in's listener has no callback for: nothing is told. */
        public static void a(EventDispatcher dispatcher, DrmSessionEventListener listener) {
        }

        /** Tells one listener that keys were loaded for this dispatcher's window. */
        public static void b(EventDispatcher dispatcher, DrmSessionEventListener listener) {
            listener.onDrmKeysLoaded(dispatcher.windowIndex);
        }

        /** Tells one listener that keys were restored for this dispatcher's window. */
        public static void c(EventDispatcher dispatcher, DrmSessionEventListener listener) {
            listener.onDrmKeysRestored(dispatcher.windowIndex);
        }

        /** Tells one listener that keys were removed for this dispatcher's window. */
        public static void d(EventDispatcher dispatcher, DrmSessionEventListener listener) {
            listener.onDrmKeysRemoved(dispatcher.windowIndex);
        }
    }
}
