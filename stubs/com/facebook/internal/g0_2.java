// Stand-in for the Facebook SDK's Utility (short name internal.g0_2): the application's label, empty without a context, and a hex digest of bytes.
package com.facebook.internal;

import android.content.Context;

import java.security.MessageDigest;

public final class g0_2 {
    public static final g0_2 a = new g0_2();

    public static String m(Context context) {
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String t(String algorithm, byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
