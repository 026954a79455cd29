/*
 * Holds fixed CAM16 inputs as statics: the white point, the XYZ-to-cone matrix and the luminance
 * of a mid-grey background.
 */
package app.color;

/**
 * Constants and conversions of the CAM16 colour model that ColorViewingConditions is built from.
 */
public final class ColorMath {
    /**
     * The D65 standard white point in XYZ, scaled so that Y is 100.
     */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /**
     * From XYZ to the cone responses (red, green, blue) of CAM16.
     */
    public static final float[][] xyzToRgb = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * Private, so the class is never instantiated and only holds statics.
     */
    private ColorMath() {
    }

    /**
     * The relative luminance Y (0 to 100) of a mid-grey background, L* = 50.
     */
    public static float backgroundLuminance() {
        // For L* = 50, ft is 66/116, about 0.569.
        double ft = (50.0 + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        // Below CIE's epsilon (216/24389) the curve is linear, with slope kappa (24389/27).
        double y = ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0);
        // ft3 is about 0.184, far above epsilon, so y stays 0.184 and the result is about 18.42.
        return (float) (y * 100.0);
    }
}
