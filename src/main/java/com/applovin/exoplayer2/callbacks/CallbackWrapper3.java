/*
 * Forwards invoke, with a stored target, a boolean and an int, to one of two static methods. Each
 * constructor fixes kind itself: the one starting with an int sets 1, and the one starting with a
 * b_2.a_2 sets 0. Callers pick the branch by which overload they use.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

public final class CallbackWrapper3 implements com.applovin.exoplayer2.l.p_2.a_2, h60.a_2 {

    public final int kind;

    public final Object target;

    public final boolean flag;

    public final int value;

    /**
     * Arguments arrive as int, target, boolean here, but as target, boolean, int in the other
     * constructor.
     */
    public CallbackWrapper3(int i3, i8_2.a_2 a_2Var, boolean z3) {
        this.kind = 1;
        this.target = a_2Var;
        this.value = i3;
        this.flag = z3;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The two branches take the boolean and int in opposite orders: d(flag, value)
                // versus F(value, flag).
                a_2.d((b_2.a_2) this.target, this.flag, this.value, (b_2) obj);
                return;
            default:
                km.F((i8_2.a_2) this.target, this.value, this.flag, (i8_2) obj);
                return;
        }
    }

    public CallbackWrapper3(b_2.a_2 a_2Var, boolean z3, int i3) {
        this.kind = 0;
        this.target = a_2Var;
        this.flag = z3;
        this.value = i3;
    }
}
