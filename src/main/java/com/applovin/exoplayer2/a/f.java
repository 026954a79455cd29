/*
 * Carries an int index, one payload and a selector, so a single class can serve as two listener
 * events. invoke passes the payload, the index and the listener to a_2.n when c is 0, and to
 * DefaultAnalyticsCollector.e0 for every other value.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

// Shared callback holder; c selects which captured call invoke() forwards to.
public final class f implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int c;
    public final Object e;
    public final int d;

    /**
     * Arguments arrive in the order index, kind, payload, so the selector is the second argument,
     * unlike the first position it takes in the other classes here.
     */
    public f(int index, int kind, Object payload) {
        this.c = kind;
        this.e = payload;
        this.d = index;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        int index = this.d;
        Object payload = this.e;
        switch (kind) {
            default: {
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime)payload, index, (AnalyticsListener)listener);
                return;
            }
            // Case 0 leaves the switch and reaches a_2.n; any other kind, such as 1, returns from
            // the default.
            case 0: 
        }
        a_2.n((b_2.a_2)payload, index, (b_2)listener);
    }
}
