// Stand-in for a myTarget SDK internal (com.my.target.r9_2): does nothing, as no ad is loaded.
package com.my.target;

public class r9_2 {
    public interface d_2 {
        void a(o response, String error);
    }
}
