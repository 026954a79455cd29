// Stand-in for a Pangle (ByteDance) SDK utility (com.bytedance.sdk.openadsdk.utils.u_2).
package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;

public class u_2 {
    /** The SDK's own check; no Pangle SDK runs here, so it never holds. */
    public static boolean l(Context context) {
        return false;
    }
}
