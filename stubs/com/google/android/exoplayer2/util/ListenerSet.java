// Stand-in for ExoPlayer's ListenerSet (not served by Maven Central): only its event interface.
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event<T> {
        void invoke(T listener);
    }
}
