/*
 * Holds the viewing-condition parameters used by color appearance math and builds one shared
 * default instance in a static initializer from ColorMath's white point, background luminance and
 * XYZ-to-RGB matrix. The initializer derives the values in a fixed order: white in RGB, surround,
 * degree of adaptation, per-channel scaling, luminance adaptation, background ratio, then the
 * achromatic white response. It passes them to the constructor, which only stores them.
 */
package app.runnables;

import app.color.ColorMath;

public final class ColorViewingConditions {

    public final float backgroundRatio;
    public final float whiteBrightness;

    public final float brightnessFactor;
    public final float chromaticFactor;
    public final float surroundFactor;
    public final float chromaticInduction;
    public final float[] rgbScaling;
    public final float adaptationFactor;
    public final float adaptationRoot;
    public final float nonlinearity;

    public static final ColorViewingConditions defaultConditions;

    static {
        float[] white = ColorMath.whitePoint;
        // adapting luminance, scaled by 200 / pi
        float lInfinity = (float) (ColorMath.backgroundLuminance() * 63.66197723675813 / 100.0);

        float[][] matrix = ColorMath.xyzToRgb;
        // Each row of the matrix times the white point gives the white's red, green and blue
        // responses, which feed rgbScaling and rgbB below.
        float rW = matrix[0][0] * white[0] + matrix[0][1] * white[1] + matrix[0][2] * white[2];
        float gW = matrix[1][0] * white[0] + matrix[1][1] * white[1] + matrix[1][2] * white[2];
        float bW = matrix[2][0] * white[0] + matrix[2][1] * white[1] + matrix[2][2] * white[2];

        // surround factor fixed at 1.0
        float cOffset;
        float cBase;
        // The test is on the constant 1.0, so the first branch is always taken and c = 0.100000046
        // + 0.59, about 0.69.
        if (1.0f >= 0.9) {
            cOffset = 0.100000046f;
            cBase = 0.59f;
        } else {
            cOffset = 0.12999998f;
            cBase = 0.525f;
        }
        float c = cOffset + cBase;

        // Degree of adaptation D, clamped to [0, 1] just below. For lInfinity = 0, exp(-42/92) is
        // about 0.634, times 0.2778 gives about 0.176, so D is about 0.824.
        float d = (1.0f - (float) Math.exp((-lInfinity - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double dValue = d;
        if (dValue > 1.0) {
            d = 1.0f;
        } else if (dValue < 0.0) {
            d = 0.0f;
        }
        // Each channel blends full adaptation (100 / white channel) with no scaling (1) by D, so D
        // = 0 leaves all three at 1.0.
        float[] rgbScaling = {100.0f / rW * d + 1.0f - d, 100.0f / gW * d + 1.0f - d, 100.0f / bW * d + 1.0f - d};

        // k = 1 / (5L + 1); k^4 weights the linear term against the cube-root term in fl.
        float rC = 1.0f / (5.0f * lInfinity + 1.0f);
        float rC4 = rC * rC * rC * rC;
        float oneMinusK4 = 1.0f - rC4;
        float fl = 0.1f * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(lInfinity * 5.0) + rC4 * lInfinity;

        float n = ColorMath.backgroundLuminance() / white[1];
        double nValue = n;
        float z = 1.48f + (float) Math.sqrt(nValue);
        float nbb = 0.725f / (float) Math.pow(nValue, 0.2);

        float[] rgbB = new float[3];
        rgbB[0] = (float) Math.pow(rgbScaling[0] * fl * rW / 100.0, 0.42);
        rgbB[1] = (float) Math.pow(rgbScaling[1] * fl * gW / 100.0, 0.42);
        rgbB[2] = (float) Math.pow(rgbScaling[2] * fl * bW / 100.0, 0.42);

        // Blue is weighted 0.05, red 2 and green 1 before scaling by nbb.
        float aw = (400.0f * rgbB[2] / (rgbB[2] + 27.13f) * 0.05f
                + (rgbB[0] * 400.0f / (rgbB[0] + 27.13f) * 2.0f + rgbB[1] * 400.0f / (rgbB[1] + 27.13f))) * nbb;

        // nbb is passed for both the brightness and chromatic factors, chromatic induction is 1.0,
        // and the root argument is fl to the power 0.25.
        defaultConditions = new ColorViewingConditions(n, aw, nbb, nbb, c, 1.0f, rgbScaling, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ColorViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbScaling, float fl, float fLRoot, float z) {
        this.backgroundRatio = n;
        this.whiteBrightness = aw;
        this.brightnessFactor = nbb;
        this.chromaticFactor = ncb;
        this.surroundFactor = c;
        this.chromaticInduction = nc;
        // The array reference is stored as given, so later changes to the caller's array show
        // through this field.
        this.rgbScaling = rgbScaling;
        this.adaptationFactor = fl;
        this.adaptationRoot = fLRoot;
        this.nonlinearity = z;
    }
}
