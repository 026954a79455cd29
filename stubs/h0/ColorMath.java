// Stand-in for AndroidX core's ColorUtils under its short name h0: a per-thread XYZ scratch array, blending on ColorUtils.
package h0;

import androidx.core.graphics.ColorUtils;

public final class ColorMath {
    public static final ThreadLocal<double[]> xyzCache = new ThreadLocal<>();

    private ColorMath() {
    }

    public static int blend(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
