/*
 * Routes callbacks from several listener interfaces through one object that holds a selector and
 * two captured values. The loader result method a and invoke each switch on selector, while accept
 * ignores it and always forwards to HubConnection.i. Selector values are shared across methods, so
 * an instance built with selector 5 reaches f2_2.b from a but the default branch from invoke.
 * Casts happen only when a callback fires, so a selector paired with the wrong captured types
 * fails then with ClassCastException.
 */
package api.request;

import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import com.my.target.a6_2;
import com.my.target.f2_2;
import com.my.target.j2_2;
import com.my.target.m4_2;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.yandex.mobile.ads.exo.metadata.Metadata;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

import java.util.List;

import java.util.function.Consumer;
import handlers.SeekerResponseHandler;
import subjects.CompletionSubject;

/**
 * Shared callback holder: {@code selector} picks which call each method makes
 * with the two captured values.
 */
public final class EventDispatcher implements Action1, ListenerSet.Event, Consumer, com.my.target.l_2.b_2, h60.a_2 {
    public final int selector;
    public final Object first;
    public final Object second;

    public EventDispatcher(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(com.my.target.o result, String error) {
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            // Only 5 is special-cased here; every other selector, including the 0 to 3 that invoke
            // uses, goes to the default loader branch.
            case 5:
                f2_2.b((f2_2) first, (m4_2) second, (j2_2) result, error);
                return;
            default:
                NativeBannerAdLoader.a((NativeBannerAdLoader) first, (com.my.target.l_2) second, (a6_2) result, error);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // The argument is cast to String, so accept expects string payloads.
        HubConnection.i((HubConnection) this.first, (CompletionSubject) this.second, (String) obj);
    }

    @Override
    public final void invoke(Object obj) {
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            case 0:
                ChatSeekerSocket.deliverSeekerUpdate((ChatSeekerSocket) first, (SeekerResponseHandler) second, (String) obj);
                return;
            case 1:
                // Selectors 1 to 3 reorder the arguments so that the event time and payload come
                // before the listener supplied by the listener set.
                DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) first, (PlaybackException) second,
                        (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) first, (DecoderCounters) second, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) first, (List) second, (AnalyticsListener) obj);
                return;
            // Any selector above 3, or any negative one, ends here with second cast to Metadata.
            default:
                km.s((i8_2.a_2) first, (Metadata) second, (i8_2) obj);
                return;
        }
    }
}
