/*
 * Holds a target, a string and two longs, and forwards them with the invoke payload to one of two
 * static methods chosen by kind. Kind 0 reaches a_2.H with a b_2.a_2 target; any other value
 * reaches DefaultAnalyticsCollector.S with an event time.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackWrapper6 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {

    public final int kind;

    public final Object target;

    public final String text;

    public final long firstValue;

    public final long secondValue;

    /**
     * Kind is the last argument, after the data it travels with.
     */
    public CallbackWrapper6(Object obj, String str, long j3, long j4, int i3) {
        this.kind = i3;
        this.target = obj;
        this.text = str;
        this.firstValue = j3;
        this.secondValue = j4;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                a_2.H((b_2.a_2) this.target, this.text, this.firstValue, this.secondValue, (b_2) obj);
                return;
            default:
                // Both branches pass text, firstValue and secondValue in the same order, so only
                // the target's type and the listener type differ.
                DefaultAnalyticsCollector.S((AnalyticsListener.EventTime) this.target, this.text, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
        }
    }
}
