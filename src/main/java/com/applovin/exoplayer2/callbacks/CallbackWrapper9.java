/*
 * Stores a target, one int and two longs, and forwards them with the invoke payload to one of two
 * static methods by kind. Kind 0 goes to a_2.D; any other value goes to
 * DefaultAnalyticsCollector.X with an event time as target.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackWrapper9 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {

    public final int kind;

    public final Object target;

    public final int value;

    public final long firstValue;

    public final long secondValue;

    /**
     * Kind is the last constructor argument, so the int that comes before the longs is the
     * forwarded value, not the branch selector.
     */
    public CallbackWrapper9(Object obj, int i3, long j3, long j4, int i4) {
        this.kind = i4;
        this.target = obj;
        this.value = i3;
        this.firstValue = j3;
        this.secondValue = j4;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                a_2.D((b_2.a_2) this.target, this.value, this.firstValue, this.secondValue, (b_2) obj);
                return;
            default:
                // The int and both longs go in the same order as in the kind 0 branch.
                DefaultAnalyticsCollector.X((AnalyticsListener.EventTime) this.target, this.value, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
        }
    }
}
