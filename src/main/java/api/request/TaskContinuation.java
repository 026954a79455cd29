/*
 * Combines a SignalR action, an ExoPlayer listener-set event and a Play services task continuation
 * in one holder with a selector and two captured values. invoke switches on selector between a
 * chat-result delivery and an analytics dispatch. then ignores selector, treats first as a Context
 * and second as an Intent, and either returns the incoming task unchanged or replaces it with a
 * new task from the messaging fallback.
 */
package api.request;

import android.content.Context;
import android.content.Intent;

import com.applovin.exoplayer2.extractor.mp3.a0_2;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.microsoft.signalr.Action1;

import app.handlers.ChatResponseHandler;

/**
 * Shared callback holder: {@code selector} picks which call {@link #invoke} makes
 * with the two captured values.
 */
public final class TaskContinuation implements Action1, ListenerSet.Event, Continuation {
    public final int selector;
    public final Object first;
    public final Object second;

    public TaskContinuation(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            case 0:
                ChatSeekerSocket.deliverChatResult((ChatSeekerSocket) first, (ChatResponseHandler) second, (String) obj);
                return;
            // Every selector other than 0 passes the captured Player.Commands to the analytics
            // collector.
            default:
                DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) first, (Player.Commands) second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        // The && short-circuits, so getResult is read only on Android O and later. On older
        // versions the original task is returned without its result being touched, while on newer
        // ones a non-Integer result throws ClassCastException.
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        Object messagingState = com.google.firebase.messaging.j_2.c;
        // On Android O and later a 402 result sends the intent on through the fallback route.
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? com.google.firebase.messaging.j_2.a(context, intent)
                .continueWith(new com.google.android.exoplayer2.offline.a_2(), new a0_2(6)) : task;
    }
}
