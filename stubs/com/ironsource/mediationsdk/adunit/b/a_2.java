// Stand-in for an IronSource SDK internal (com.ironsource.mediationsdk.adunit.b.a_2): a reporter of its events collector.
package com.ironsource.mediationsdk.adunit.b;

public class a_2 {
    /** The events collector (d_2) that this reporter sends through. */
    public final Object a;

    public a_2(Object collector) {
        a = collector;
    }
}
