/*
 * A two-object callback whose invoke() picks its behaviour by kind. Kind 0 forwards to a_2.E, and
 * kind 1 relays a string result from the chat socket to a ResponseCallback2. Kinds 2 to 4 pass an
 * analytics event time, with track parameters, video size or decoder counters, to a listener.
 * then() ignores the kind and records the outcome of a remote config fetch in the handler's
 * metadata.
 */
package com.applovin.exoplayer2.callbacks;

import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.microsoft.signalr.Action1;

import java.util.Date;

import app.handlers.ResponseCallback2;

public final class u_2 implements com.applovin.exoplayer2.l.p_2.a_2, Action1, ListenerSet.Event, Continuation {
    public final int c;
    public final Object d;
    public final Object e;

    public u_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.E((b_2.a_2) this.d, (String) this.e, (b_2) obj);
                return;
            case 1:
                ChatSeekerSocket.relayConversationResult((ChatSeekerSocket) this.d, (ResponseCallback2) this.e, (String) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.d, (TrackSelectionParameters) this.e, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.d, (VideoSize) this.e, (AnalyticsListener) obj);
                return;
            // Any kind outside 0 to 3 lands here, so a tag of 4 or higher is treated as the
            // decoder-counters event.
            default:
                DefaultAnalyticsCollector.b0((AnalyticsListener.EventTime) this.d, (DecoderCounters) this.e, (AnalyticsListener) obj);
                return;
        }
    }

    /**
     * On success, the metadata is written with status -1 and the fetch time from e while holding
     * the metadata's lock. On failure, an r9.e_2 exception calls d() and any other exception calls
     * c(). The task is returned unchanged either way.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) this.d;
        Date fetchTime = (Date) this.e;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.a_2.k;
        fetchHandler.getClass();
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.h;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof r9.e_2) {
                    fetchHandler.h.d();
                } else {
                    fetchHandler.h.c();
                }
            }
        }
        return task;
    }
}
