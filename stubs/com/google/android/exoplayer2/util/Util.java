// Stand-in for ExoPlayer's Util (not served by Maven Central): the helpers that the shaded copies call.
package com.google.android.exoplayer2.util;

public final class Util {
    private Util() {
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Hands the value back unchecked, for values that the caller knows are not null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T castNonNull(Object value) {
        return (T) value;
    }

    /**
     * 24-bit and 32-bit integer PCM (0x20000000, 0x30000000) and float PCM (4).
     */
    public static boolean isEncodingHighResolutionPcm(int encoding) {
        return encoding == 0x20000000 || encoding == 0x30000000 || encoding == 4;
    }
}
