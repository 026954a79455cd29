/*
 * A two-object callback that dispatches by kind. Kinds 0 and 1 forward to a_2.k and a_2.s, kind 2
 * relays a string from the chat socket to a ResponseCallback2, and any other kind goes to km.t.
 * run() ignores the kind and passes d as a HubConnection and e as a string to HubConnection.B.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.c.e_2;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.yl;

import app.handlers.ResponseCallback2;

public final class v_2 implements com.applovin.exoplayer2.l.p_2.a_2, Action1, ig.a_2, h60.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public v_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.k((b_2.a_2) this.d, (am) this.e, (b_2) obj);
                return;
            case 1:
                a_2.s((b_2.a_2) this.d, (e_2) this.e, (b_2) obj);
                return;
            case 2:
                ChatSeekerSocket.relayConversationUpdate((ChatSeekerSocket) this.d, (ResponseCallback2) this.e, (String) obj);
                return;
            // Every kind from 3 upward takes this branch.
            default:
                km.t((i8_2.a_2) this.d, (yl) this.e, (i8_2) obj);
                return;
        }
    }

    @Override
    public final void run() {
        HubConnection.B((HubConnection) this.d, (String) this.e);
    }
}
