// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.m_2): tracks nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class m_2 {
    public static void v(m_2 tracker) {
    }

    public interface b_2 {
        void a(List list);
    }
}
