/*
 * Dispatches invoke by kind to three static handlers, and as an l_2 callback hands a delivered
 * s8_2 to MyTargetView.a. Only invoke reads kind. a(o, String) casts first to MyTargetView and
 * second to y4_2.a_2, so an instance built for that callback must carry those two objects.
 */
package com.applovin.exoplayer2.callbacks;

import app.handlers.ChatResponseHandler;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.microsoft.signalr.Action1;
import com.my.target.ads.MyTargetView;
import com.my.target.l_2;
import com.my.target.o;
import com.my.target.s8_2;
import com.my.target.y4_2;
import com.yandex.mobile.ads.impl.bo;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

public final class CallbackWrapper8 implements com.applovin.exoplayer2.l.p_2.a_2, Action1, l_2.b_2, h60.a_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public CallbackWrapper8(int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.my.target.l_2.b_2
    public final void a(o obj, String str) {
        MyTargetView.a((MyTargetView) this.first, (y4_2.a_2) this.second, (s8_2) obj, str);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        // Kinds 0 and 1 have their own branches. 2 and any other value go to km.q, which gets the
        // stored i8_2.a_2 and bo plus the payload as i8_2.
        switch (this.kind) {
            case 0:
                a_2.h0((b_2.a_2) this.first, (com.applovin.exoplayer2.h.m_2) this.second, (b_2) obj);
                return;
            case 1:
                // The payload is cast to String before the socket relays it with the stored chat
                // handler.
                ChatSeekerSocket.relayChat14((ChatSeekerSocket) this.first, (ChatResponseHandler) this.second, (String) obj);
                return;
            default:
                km.q((i8_2.a_2) this.first, (bo) this.second, (i8_2) obj);
                return;
        }
    }
}
