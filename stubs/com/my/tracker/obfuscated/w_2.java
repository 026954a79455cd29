// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.w_2): tracks nothing.
package com.my.tracker.obfuscated;

import android.content.Context;

public class w_2 {
    public static void b(Context context, w0_2 config, m_2 tracker, s0_2 handler) {
    }
}
