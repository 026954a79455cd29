/*
 * Forwards a stored int, with the invoke payload, to one of two static methods chosen by kind.
 * Kind 0 goes to a_2.S; any other value goes to DefaultAnalyticsCollector.D with an event time as
 * target.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackWrapper7 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {

    public final int kind;

    public final Object target;

    public final int value;

    /**
     * The first int is the forwarded value and the second is kind; swapping them would both pick
     * the wrong branch and forward the wrong number.
     */
    public CallbackWrapper7(int i3, int i4, Object obj) {
        this.kind = i4;
        this.target = obj;
        this.value = i3;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                a_2.S((b_2.a_2) this.target, this.value, (b_2) obj);
                return;
            default:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.target, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
