// Stand-in for a myTarget SDK internal (com.my.target.h6_2): does nothing, as no ad is loaded.
package com.my.target;

public class h6_2 {
    public interface c_2 {
        void a();
    }
}
