// Stand-in for ExoPlayer's HlsSampleStreamWrapper (not served by Maven Central): only the callback that is told the wrapper is prepared.
package com.google.android.exoplayer2.source.hls;

public final class HlsSampleStreamWrapper {
    public interface Callback {
        void onPrepared();
    }
}
