// Stand-in for a myTarget SDK internal (com.my.target.t3_2): does nothing, as no ad is loaded.
package com.my.target;

public class t3_2 {
    public interface a_2 {
        static void a(a_2 listener, int value) {
        }
    }
}
