// Stand-in for a myTarget SDK internal (com.my.target.q0_2): does nothing, as no ad is loaded.
package com.my.target;

public class q0_2 {
    public interface a_2 {
        void a();
    }
}
