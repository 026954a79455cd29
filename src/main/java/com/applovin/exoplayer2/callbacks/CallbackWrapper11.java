/*
 * Dispatches invoke to one of three static handlers by kind. As a task continuation, it also drops
 * a key from a collection on a shared owner once a task finishes. The kind code matters only for
 * invoke; then treats first as that owner and second as the key.
 */
package com.applovin.exoplayer2.callbacks;

import app.handlers.ResponseCallback2;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.applovin.exoplayer2.ak_2;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.v_2;
import com.microsoft.signalr.Action1;

public final class CallbackWrapper11 implements com.applovin.exoplayer2.l.p_2.a_2, Action1, ListenerSet.Event, Continuation {

    public final int kind;

    public final Object first;

    public final Object second;

    public CallbackWrapper11(int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        // Kinds 0 and 1 have their own branches. Any other value runs the analytics branch, which
        // passes the stored event time and exception to each listener given.
        switch (this.kind) {
            case 0:
                a_2.g0((b_2.a_2) this.first, (ak_2) this.second, (b_2) obj);
                return;
            case 1:
                ChatSeekerSocket.relayConversation2((ChatSeekerSocket) this.first, (ResponseCallback2) this.second, (String) obj);
                return;
            default:
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) this.first, (Exception) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        v_2 v23 = (v_2) this.first;
        String str = (String) this.second;
        // Locks on the owner object so the removal cannot interleave with other code that
        // synchronizes on that same object while using b.
        synchronized (v23) {
            v23.b.remove(str);
        }
        // Returns the incoming task unchanged, so the next step in the chain sees the same result
        // or failure. The key is removed whether the task succeeded or not.
        return task;
    }
}
