// Stand-in for the IronSource SDK's interstitial event manager (com.ironsource.mediationsdk.a.d_2).
package com.ironsource.mediationsdk.a;

public class d_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 d() {
        return INSTANCE;
    }
}
