/*
 * Holds a selector and two captured objects so one class can stand in for several single-method
 * callbacks. All three values are fixed at construction and never change. Each invoke call casts
 * the captured pair and the incoming argument to the types the chosen target expects, so a
 * selector built with the wrong value types fails only when the callback fires, with a
 * ClassCastException.
 */
package api.request;

import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.microsoft.signalr.Action1;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.so0;
import com.yandex.mobile.ads.impl.yl;

import handlers.SeekerResponseHandler;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Shared callback holder: {@code selector} picks which call {@link #invoke} makes
 * with the two captured values.
 */
public final class CallbackDispatcher implements Action1, ListenerSet.Event, h60.a_2 {
    /**
     * Only 0 and 2 are special-cased; any other value, such as 1 or 7, takes the default branch.
     */
    public final int selector;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int selector, Object first, Object second) {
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
                // Selector 0 forwards the incoming String together with the socket held in first
                // and the handler held in second.
                ChatSeekerSocket.deliverSeekerReply((ChatSeekerSocket) first, (SeekerResponseHandler) second, (String) obj);
                return;
            case 2:
                km.I((i8_2.a_2) first, (so0) second, (i8_2) obj);
                return;
            default:
                km.o((i8_2.a_2) first, (yl) second, (i8_2) obj);
                return;
        }
    }
}
