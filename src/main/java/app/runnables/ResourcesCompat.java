/*
 * Both static look-ups pass resources, id and theme unchanged to androidx ResourcesCompat;
 * DrawableLoader.getDrawable goes through the outer getDrawable, so both return the same drawable
 * for the same arguments.
 */
package app.runnables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** The names the glue reads of androidx ResourcesCompat; the drawable look-ups hand on to it. */
public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(resources, id, theme);
    }

    public static final class DrawableLoader {
        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
