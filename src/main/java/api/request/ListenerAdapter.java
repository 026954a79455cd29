/*
 * Wraps a selector and two captured values so one class can serve as a SignalR action, an
 * ExoPlayer listener-set event and a track-selection callback. invoke switches on selector to pick
 * the target, while a ignores the selector and passes its three arguments after the captured pair.
 * All casts happen when a callback runs, so a mismatch surfaces then as ClassCastException.
 */
package api.request;

import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.microsoft.signalr.Action1;
import com.yandex.mobile.ads.impl.j41;
import com.yandex.mobile.ads.impl.kn;

import java.util.List;

import app.handlers.ChatResponseHandler;

/**
 * Shared callback holder: {@code selector} picks which call {@link #invoke} makes
 * with the two captured values.
 */
public final class ListenerAdapter implements Action1, ListenerSet.Event, kn.h_2.a_2 {
    public final int selector;
    public final Object first;
    public final Object second;

    public ListenerAdapter(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final List a(int index, j41 trackGroup, int[] support) {
        // Returns the list produced by kn.j unchanged; second is treated as a String for every
        // instance, whatever its selector.
        return kn.j((kn.d_2) this.first, (String) this.second, index, trackGroup, support);
    }

    @Override
    public final void invoke(Object obj) {
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            case 0:
                ChatSeekerSocket.deliverChatReply((ChatSeekerSocket) first, (ChatResponseHandler) second, (String) obj);
                return;
            case 1:
                // Selector 1 passes the captured DeviceInfo; any selector other than 0 or 1 takes
                // the default branch with DecoderCounters instead.
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) first, (DeviceInfo) second, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime) first, (DecoderCounters) second,
                        (AnalyticsListener) obj);
                return;
        }
    }
}
