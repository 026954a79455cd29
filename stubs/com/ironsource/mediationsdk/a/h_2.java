// Stand-in for the IronSource SDK's rewarded video event manager (com.ironsource.mediationsdk.a.h_2).
package com.ironsource.mediationsdk.a;

public class h_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 d() {
        return INSTANCE;
    }
}
