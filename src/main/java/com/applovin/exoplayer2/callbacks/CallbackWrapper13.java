/*
 * Serves three roles: a one-argument invoke target whose handler is picked by kind, a ListenerSet
 * iteration-finished event, and an l_2 callback for MyTargetView. Only the one-argument invoke
 * consults kind. The two-argument invoke casts first and second to the analytics collector and
 * player, and a(o, String) casts them to MyTargetView and its listener.
 */
package com.applovin.exoplayer2.callbacks;

import app.handlers.ChatResponseHandler;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.microsoft.signalr.Action1;
import com.my.target.ads.MyTargetView;
import com.my.target.l_2;
import com.my.target.o;
import com.my.target.s8_2;
import com.my.target.y4_2;

public final class CallbackWrapper13 implements com.applovin.exoplayer2.l.p_2.a_2, Action1, ListenerSet.IterationFinishedEvent,
        l_2.b_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public CallbackWrapper13(int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.my.target.l_2.b_2
    public final void a(o obj, String str) {
        // The delivered object is narrowed to s8_2 and passed, together with its string, the
        // stored view and the listener, to the static MyTargetView.b.
        MyTargetView.b((MyTargetView) this.first, (y4_2.a_2) this.second, (s8_2) obj, str);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        // Kinds 0 and 1 both call into a_2 but cast second differently: e_2 for 0 and String for
        // 1. Any other kind relays chat through the socket.
        switch (this.kind) {
            case 0:
                a_2.R((b_2.a_2) this.first, (e_2) this.second, (b_2) obj);
                return;
            case 1:
                a_2.c((b_2.a_2) this.first, (String) this.second, (b_2) obj);
                return;
            default:
                ChatSeekerSocket.relayChat15((ChatSeekerSocket) this.first, (ChatResponseHandler) this.second, (String) obj);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Runs after a listener iteration with the flags gathered for it, passing the stored
        // collector and player to f0.
        DefaultAnalyticsCollector.f0((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) obj, flagSet);
    }
}
