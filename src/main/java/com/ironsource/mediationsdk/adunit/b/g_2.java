/*
 * Reports init start with no extra data and init end with its duration, both through the inherited
 * report using the given collector.
 */
package com.ironsource.mediationsdk.adunit.b;

import java.util.HashMap;

import reporting.BaseEventReporter;

public final class g_2 extends BaseEventReporter {
    public g_2(d_2 eventsCollector) {
        super(eventsCollector);
    }

    public final void a() {
        report(b_2.INIT_STARTED, null);
    }

    public final void a(long duration) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", Long.valueOf(duration));
        report(b_2.INIT_ENDED, hashMap);
    }
}
