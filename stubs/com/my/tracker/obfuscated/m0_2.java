// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.m0_2): tracks nothing.
package com.my.tracker.obfuscated;

import android.content.Context;
import java.util.List;

public class m0_2 {
    /** result: the billing library's BillingResult. */
    public static void f(m0_2 tracker, Object result, List purchases) {
    }

    public static void h(List purchases, String type, b_2 callback, Context context) {
    }

    public interface b_2 {
    }
}
