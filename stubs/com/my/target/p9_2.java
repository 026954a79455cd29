// Stand-in for a myTarget SDK internal (com.my.target.p9_2): does nothing, as no ad is loaded.
package com.my.target;

public class p9_2 {
    public interface a_2 {
        void a(boolean enabled);
    }
}
