/*
 * Holds a kind tag, an index and a target. invoke() passes the index and the argument to a_2.X
 * when kind is 0, and to km.B otherwise.
 */
package com.applovin.exoplayer2.callbacks;

import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

public final class u0_2 implements com.applovin.exoplayer2.l.p_2.a_2, h60.a_2 {
    public final int c;
    public final Object e;
    public final int d;

    /**
     * The constructor takes the index before the kind, while the fields store the kind in c and
     * the index in d.
     */
    public u0_2(int index, int kind, Object target) {
        this.c = kind;
        this.e = target;
        this.d = index;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.X((b_2.a_2) this.e, this.d, (b_2) obj);
                return;
            default:
                km.B((i8_2.a_2) this.e, this.d, (i8_2) obj);
                return;
        }
    }
}
