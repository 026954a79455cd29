// Stand-in for a myTarget SDK internal (com.my.target.y6_2): does nothing, as no ad is loaded.
package com.my.target;

public class y6_2 {
    public interface a_2 {
        void a();
    }
}
