/*
 * Immutable video dimensions with rotation and pixel aspect ratio, restorable from an Android
 * Bundle. Instances compare field by field and hash from all four fields. fromBundle fills each
 * missing key with its default.
 */
package com.applovin.exoplayer2.playback;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class VideoSize2 implements Bundleable {
    /**
     * 0 by 0 with rotation 0 and ratio 1.0, the same value createFromBundle returns for an empty
     * Bundle.
     */
    public static final VideoSize2 NONE = new VideoSize2(0, 0);
    public static final Bundleable.Creator<VideoSize2> FROM_BUNDLE = VideoSize2::fromBundle;
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    private static String keyForIndex(int i) {
        // Keys are the field index written in base 36, so indexes 0 to 3 give the keys "0" to "3".
        return Integer.toString(i, 36);
    }

    public VideoSize2(int width, int height) {
        this(width, height, 0, 1.0f);
    }

    public VideoSize2(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize2)) {
            return false;
        }
        VideoSize2 videoSize2 = (VideoSize2) obj;
        if (this.width == videoSize2.width && this.height == videoSize2.height && this.unappliedRotationDegrees == videoSize2.unappliedRotationDegrees && this.pixelWidthHeightRatio == videoSize2.pixelWidthHeightRatio) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed 217 is 7 * 31. Example: 1920 x 1080, rotation 0, ratio 1.0 gives (217 + 1920) *
        // 31 = 66247, then (66247 + 1080) * 31 = 2087137, then 2087137 * 31 = 64701247, and adding
        // 1065353216 (the raw bits of 1.0f) gives 1130054463.
        return ((((((217 + this.width) * 31) + this.height) * 31) + this.unappliedRotationDegrees) * 31) + Float.floatToRawIntBits(this.pixelWidthHeightRatio);
    }

    private static VideoSize2 createFromBundle(Bundle bundle) {
        return new VideoSize2(bundle.getInt(keyForIndex(0), 0), bundle.getInt(keyForIndex(1), 0), bundle.getInt(keyForIndex(2), 0), bundle.getFloat(keyForIndex(3), 1.0f));
    }

    public static VideoSize2 fromBundle(Bundle bundle) {
        return createFromBundle(bundle);
    }
}
