/*
 * Dispatches invoke among four static handlers by kind. As a task completion listener, it hands
 * the stored object, an Intent and the finished task to h_2.a. Only invoke reads kind; onComplete
 * casts first to h_2 and second to Intent whatever the kind.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Intent;

import app.handlers.ChatResponseHandler;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.applovin.exoplayer2.an;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.h_2;
import com.microsoft.signalr.Action1;

public final class CallbackWrapper2 implements com.applovin.exoplayer2.l.p_2.a_2, Action1, ListenerSet.Event, OnCompleteListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public CallbackWrapper2(int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        // Kinds 0 to 2 each have a branch. 3 and any other value take the default, which passes
        // the stored event time and media load data to C for each listener.
        switch (this.kind) {
            case 0:
                a_2.u((b_2.a_2) this.first, (an.a_2) this.second, (b_2) obj);
                return;
            case 1:
                // The payload is cast to String before the socket relays it with the stored chat
                // handler.
                ChatSeekerSocket.relayChat10((ChatSeekerSocket) this.first, (ChatResponseHandler) this.second, (String) obj);
                return;
            case 2:
                // Kind 2 and the default both keep an event time in first but differ in second:
                // Metadata here, MediaLoadData below. The kind must therefore match what the
                // constructor stored.
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        h_2.a((h_2) this.first, (Intent) this.second, task);
    }
}
