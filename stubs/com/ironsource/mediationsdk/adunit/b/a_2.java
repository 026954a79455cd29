// Stand-in for an IronSource SDK internal (com.ironsource.mediationsdk.adunit.b.a_2): a reporter of its events collector.
package com.ironsource.mediationsdk.adunit.b;

public class a_2 {
    public final d_2 a;

    public a_2(d_2 collector) {
        a = collector;
    }
}
