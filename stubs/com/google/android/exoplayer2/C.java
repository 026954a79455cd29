// Stand-in for ExoPlayer's constants class C (not served by Maven Central): the UUID that matches every DRM scheme.
package com.google.android.exoplayer2;

import java.util.UUID;

public final class C {
    public static final UUID UUID_NIL = new UUID(0L, 0L);

    private C() {
    }
}
