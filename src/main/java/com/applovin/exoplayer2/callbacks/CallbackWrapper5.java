/*
 * Passes an invoke payload to one of three static handlers chosen by kind, each receiving the two
 * stored objects first. The class carries no other state, so how first and second are cast depends
 * entirely on kind matching what the constructor was given.
 */
package com.applovin.exoplayer2.callbacks;

import app.handlers.ResponseCallback2;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.microsoft.signalr.Action1;

public final class CallbackWrapper5 implements com.applovin.exoplayer2.l.p_2.a_2, Action1, ListenerSet.Event {

    public final int kind;

    public final Object first;

    public final Object second;

    public CallbackWrapper5(int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        // 0 and 1 have explicit branches. 2 and any other value report the stored exception with
        // its event time to the given analytics listener.
        switch (this.kind) {
            case 0:
                a_2.G((b_2.a_2) this.first, (e_2) this.second, (b_2) obj);
                return;
            case 1:
                // The payload must be a String; any other type fails at this cast before the relay
                // runs.
                ChatSeekerSocket.relayConversation4((ChatSeekerSocket) this.first, (ResponseCallback2) this.second, (String) obj);
                return;
            default:
                DefaultAnalyticsCollector.b((AnalyticsListener.EventTime) this.first, (Exception) this.second, (AnalyticsListener) obj);
                return;
        }
    }
}
