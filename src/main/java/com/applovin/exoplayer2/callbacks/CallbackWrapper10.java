/*
 * Forwards callbacks from several interfaces to static methods or to the stored target. Only the
 * no-argument a() reads the kind code; invoke, the three-long a and releaseOutputBuffer each cast
 * target to one fixed type whatever the kind.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.applovin.exoplayer2.i.k_2;
import com.my.target.b0_2;
import com.my.target.r0_2;
import com.yandex.mobile.ads.exo.offline.e_2;
import com.yandex.mobile.ads.impl.bg_2;

public final class CallbackWrapper10 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, b0_2.e_2.a_2,
        com.my.target.q0_2.a_2, bg_2.a_2 {

    public final int kind;

    public final Object target;

    /**
     * The target comes before the kind here, unlike the kind-first constructors such as
     * CallbackWrapper1, so arguments must be passed in this order.
     */
    public CallbackWrapper10(Object obj, int i3) {
        this.kind = i3;
        this.target = obj;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.p((b_2.a_2) this.target, (b_2) obj);
    }

    @Override // com.my.target.q0_2.a_2
    public final void a() {
        // Kind 2 calls the static b0_2.g on the target; any other kind calls a() on it as an r0_2.
        switch (this.kind) {
            case 2:
                b0_2.g((b0_2) this.target);
                return;
            default:
                ((r0_2) this.target).a();
                return;
        }
    }

    @Override // com.yandex.mobile.ads.impl.bg_2.a_2
    public final void a(long j3, long j4, long j5) {
        e_2.a((e_2) this.target, j3, j4, j5);
    }

    @Override // com.applovin.exoplayer2.c.i_2.a_2
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        // The buffer is narrowed to k_2 before release, so a buffer of any other subtype fails at
        // the cast.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (k_2) buffer);
    }
}
