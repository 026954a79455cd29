// Stand-in for an Appodeal SDK helper (com.appodeal.ads.i3_2): closes a stream.
package com.appodeal.ads;

import java.io.Closeable;
import java.io.IOException;

public class i3_2 {
    /** Closes quietly; null is ignored. */
    public static void h(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
