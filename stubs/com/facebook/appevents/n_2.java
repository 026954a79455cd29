// Stand-in for the Facebook SDK's obfuscated app events logger implementation (short name n_2): its tag and the flush behaviour, which stays automatic.
package com.facebook.appevents;

public class n_2 {
    public static final String c = n_2.class.getName();

    public static final class a_2 {
        public static k_2.b_2 b() {
            return k_2.b_2.AUTO;
        }
    }
}
