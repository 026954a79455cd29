package image.transcode;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.TimeZone;

import nj.KotlinType;

import o2.Options;

import q2.Resource;

import xh.DeclarationDescriptor;

import yi.DescriptorRenderer;

import ke.ShowTwoChoiceTask;

import y6.ThemeResolver;

import h0.ColorMath;

/**
 * Returns the input resource unchanged; one shared instance serves every pair whose target type is
 * assignable from the source.
 */
public final class PassThroughTranscoder implements ResourceTranscoder {
    public static String[] cachedNames;
    public static final PassThroughTranscoder instance;

    static {
        PassThroughTranscoder passThroughTranscoder = new PassThroughTranscoder();
        instance = passThroughTranscoder;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return resource;
    }

    public static final Calendar toCalendar(ShowTwoChoiceTask task) {

        TimeZone timeZone = TimeZone.getDefault();
        // setRawOffset takes milliseconds; the stored offset is divided by 60 first, so
        // 216,000,000 becomes 3,600,000, one hour.
        timeZone.setRawOffset(task.offset / 60);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        calendar.setTimeInMillis(task.timeMillis);

        return calendar;
    }

    /**
     * Assumes min <= max; if min > max, values below min give min and all others give max.
     */
    public static int clamp(int n, int min, int max) {
        if (n < min) {
            return min;
        }
        return n > max ? max : n;
    }

    /**
     * One line each for the type, its hash code and class, then an fqName and class line for each
     * containing declaration up to the root.
     */
    public static final String describe(KotlinType kotlinType) {
        StringBuilder sb = new StringBuilder();
        StringBuilder out = sb;
        appendLine(Intrinsics.stringPlus("type: ", kotlinType), out);
        appendLine(Intrinsics.stringPlus("hashCode: ", kotlinType.hashCode()), out);
        appendLine(Intrinsics.stringPlus("javaClass: ", kotlinType.getClass().getCanonicalName()), out);
        DeclarationDescriptor declarationDescriptor = kotlinType.m();
        for (DeclarationDescriptor descriptor = declarationDescriptor; descriptor != null; descriptor = descriptor.getContainingDeclaration()) {
            appendLine(Intrinsics.stringPlus("fqName: ", DescriptorRenderer.a_5.render(descriptor)), out);
            appendLine(Intrinsics.stringPlus("javaClass: ", descriptor.getClass().getCanonicalName()), out);
        }

        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    public static final void appendLine(String line, StringBuilder out) {
        Intrinsics.checkNotNullParameter(line, "<this>");
        out.append(line);
        out.append('\n');
    }

    public static int resolveViewAttr(int attrResId, View view) {
        Context context = view.getContext();
        return ThemeResolver.resolveOrThrow(attrResId, view.getClass().getCanonicalName(), context);
    }

    public static int resolveAttrData(Context context, int attributeResId, int defaultValue) {
        int resolved = defaultValue;
        TypedValue typedValue = ThemeResolver.findAttrValue(context, attributeResId);
        if (typedValue != null) {
            resolved = typedValue.data;
        }
        return resolved;
    }

    /**
     * Alpha is ignored except that fully transparent returns false. White gives Y 100 and is
     * light; gray 128 gives Y about 21.6 and is not.
     */
    public static boolean isLightColor(int color) {


        if (color == Color.TRANSPARENT) {
            return false;
        }
        // A cached scratch array is created on first use and reused; only index 1, luminance,
        // decides the result.
        double[] tempXyzArray = (double[]) ColorMath.xyzCache.get();
        if (tempXyzArray == null) {
            tempXyzArray = new double[3];
            ColorMath.xyzCache.set(tempXyzArray);
        }


        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        if (tempXyzArray.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        } else {
            double sr = (double)r / 255.0;
            // Removes sRGB gamma: small values take the linear segment, larger ones the 2.4 power
            // curve.
            sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
            double sg = (double)g / 255.0;
            sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
            double sb = (double)b / 255.0;
            sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
            tempXyzArray[0] = 100.0 * (0.4124 * sr + 0.3576 * sg + 0.1805 * sb);
            tempXyzArray[1] = 100.0 * (0.2126 * sr + 0.7152 * sg + 0.0722 * sb);
            tempXyzArray[2] = 100.0 * (0.0193 * sr + 0.1192 * sg + 0.9505 * sb);
            return tempXyzArray[1] / 100.0 > 0.5;
        }
    }

    public static int applyAlpha(float alphaMod, int blendBackgroundColor, int baseColor) {
        // The base alpha is scaled and rounded: alpha 200 with alphaMod 0.5 gives 100, then the
        // color is blended over the background.
        int targetAlpha = Math.round((float)Color.alpha(baseColor) * alphaMod);
        return ColorMath.blend(ColorMath.withAlpha(baseColor, targetAlpha), blendBackgroundColor);
    }
}
