// Stand-in for an IronSource SDK internal (com.ironsource.mediationsdk.adunit.b.i_2): a reporter of its events collector.
package com.ironsource.mediationsdk.adunit.b;

public class i_2 {
    /** The events collector (d_2) that this reporter sends through. */
    public final Object a;

    public i_2(Object collector) {
        a = collector;
    }
}
