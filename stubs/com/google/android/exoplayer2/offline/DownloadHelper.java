// Stand-in for ExoPlayer's DownloadHelper (not served by Maven Central): hands a preparation error to its callback.
package com.google.android.exoplayer2.offline;

import java.io.IOException;

public final class DownloadHelper {
    public interface Callback {
        void onPrepareError(DownloadHelper helper, IOException error);
    }

    public final Callback callback;

    public DownloadHelper(Callback callback) {
        this.callback = callback;
    }

    public static void c(DownloadHelper helper, IOException error) {
        helper.callback.onPrepareError(helper, error);
    }
}
