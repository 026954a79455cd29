// Stand-in for the Facebook SDK's Utility (short name internal.g0_2): the application's label, empty without a context.
package com.facebook.internal;

import android.content.Context;

public final class g0_2 {

    public static String m(Context context) {
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
