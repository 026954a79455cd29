/*
 * Holds a selector and two captured values for several callback roles: scope callbacks, a critical
 * section that records dropped-event counts, and a SignalR action with a default branch. b and
 * invoke switch on selector, while execute ignores it and always treats first as an Uploader and
 * second as a map of counts. The values stay fixed after construction, so the pair must match the
 * casts of whichever method the caller invokes.
 */
package api.request;

import com.applovin.exoplayer2.callbacks.d0_2;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.microsoft.signalr.Action1;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

import io.sentry.e0_2;
import io.sentry.j1_2;
import io.sentry.k1_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import listeners.ResponseCallback;
import metrics.DroppedEvent;
import sync.SyncGuard;
import upload.Uploader;

/**
 * Shared callback holder: {@code selector} picks which call each method makes
 * with the two captured values.
 */
public final class SentryTaskRunner implements Action1, SyncGuard.CriticalSection, h60.a_2, k1_2 {
    public final int selector;
    public final Object first;
    public final Object second;

    public SentryTaskRunner(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void b(j1_2 scope) {
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            // Selector 3 runs the binder at once on scope.b while synchronized on scope.n, so it
            // cannot overlap other code synchronizing on that same object. Every other selector
            // hands a new binder to scope.d instead.
            case 3:
                {
                    io.sentry.android.core.c_2 integration = (io.sentry.android.core.c_2) first;
                    e0_2 transaction = (e0_2) second;
                    d0_2 binder = new d0_2(2, integration, scope, transaction);
                    synchronized (scope.n) {
                        binder.a(scope.b);
                        return;
                    }
                }
            default:
                {
                    io.sentry.android.core.internal.gestures.c_2 listener = (io.sentry.android.core.internal.gestures.c_2) first;
                    e0_2 transaction = (e0_2) second;
                    scope.d(new d0_2(3, listener, scope, transaction));
                    return;
                }
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) first;
        Map counts = (Map) second;
        // Each map entry becomes one recordDropped call; an empty map records nothing, and the
        // method returns null either way.
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // Values must be Integer and are widened to long, so a count of 3 is recorded as 3L.
            long count = ((Integer) entry.getValue()).intValue();
            // Every entry is recorded with the same reason, and the entry's key string is passed
            // as the third argument.
            DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            uploader.metricsStore.recordDropped(count, reason, key);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            case 0:
                ChatSeekerSocket.deliverResponse((ChatSeekerSocket) first, (ResponseCallback) second, (String) obj);
                return;
            default:
                km.R((i8_2.a_2) first, (List) second, (i8_2) obj);
                return;
        }
    }
}
