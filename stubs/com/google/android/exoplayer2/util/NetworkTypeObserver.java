// Stand-in for ExoPlayer's NetworkTypeObserver (not served by Maven Central): the step that tells a newly registered listener the current network type.
package com.google.android.exoplayer2.util;

public final class NetworkTypeObserver {
    /** C.NETWORK_TYPE_UNKNOWN until a network type is known. */
    public int networkType;

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    /** Tells one listener the observer's current network type. */
    public static void a(NetworkTypeObserver observer, Listener listener) {
        listener.onNetworkTypeChanged(observer.networkType);
    }
}
