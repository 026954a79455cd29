/*
 * Captures an event time and an exception and, when invoked with a listener, passes them to one of
 * two static helpers: kind 0 picks the first, every other value the second.
 */
package com.applovin.exoplayer2.a;

public final class z0 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int c;
    public final Exception e;
    public final b_2.a_2 d;

    public z0(b_2.a_2 eventTime, Exception exc, int kind) {
        this.c = kind;
        this.d = eventTime;
        this.e = exc;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.o(this.d, this.e, (b_2) obj);
                return;
            default:
                a_2.x(this.d, this.e, (b_2) obj);
                return;
        }
    }
}
