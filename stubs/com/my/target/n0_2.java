// Stand-in for a myTarget SDK internal (com.my.target.n0_2): does nothing, as no ad is loaded.
package com.my.target;

public class n0_2 {
    public interface a_2 {
        void a();
    }
}
