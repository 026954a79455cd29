// Stand-in for the IronSource SDK's event manager (com.ironsource.mediationsdk.a.b_2): sends no event to the ad network.
package com.ironsource.mediationsdk.a;

public class b_2 {
    public void b(c_2 event) {
    }
}
