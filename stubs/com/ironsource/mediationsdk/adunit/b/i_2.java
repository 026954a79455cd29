// Stand-in for an IronSource SDK internal (com.ironsource.mediationsdk.adunit.b.i_2): a reporter of its events collector.
package com.ironsource.mediationsdk.adunit.b;

public class i_2 {
    public final d_2 a;

    public i_2(d_2 collector) {
        a = collector;
    }
}
