// Stand-in for a myTarget SDK internal (com.my.target.b0_2): does nothing, as no ad is loaded.
package com.my.target;

public class b0_2 {
    public static void g(b0_2 view) {
    }

    public static class e_2 {
        public interface a_2 {
            void a();
        }
    }
}
