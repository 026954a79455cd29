/*
 * Adapts a selector and two captured objects to three callback shapes. accept ignores the selector
 * and always forwards to HubConnection.D, while invoke uses it to choose between a
 * ChatSeekerSocket delivery and the default branch. The fields are fixed at construction, and
 * mismatched value types fail with ClassCastException only when a callback fires.
 */
package api.request;

import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

import java.util.function.Consumer;
import app.handlers.ChatResponseHandler;
import subjects.ResultSubject;

/**
 * Shared callback holder: {@code selector} picks which call {@link #invoke} makes
 * with the two captured values.
 */
public final class ConsumerAdapter implements Action1, Consumer, h60.a_2 {
    public final int selector;
    public final Object first;
    public final Object second;

    public ConsumerAdapter(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        // accept never reads selector, so the same first and second pair reaches this call
        // whatever selector the instance was built with.
        HubConnection.D((Class) first, (ResultSubject) second, obj);
    }

    @Override
    public final void invoke(Object obj) {
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            case 0:
                ChatSeekerSocket.deliverChatUpdate((ChatSeekerSocket) first, (ChatResponseHandler) second, (String) obj);
                return;
            // Every selector other than 0 lands here, with second cast to Exception rather than to
            // a handler.
            default:
                km.x((i8_2.a_2) first, (Exception) second, (i8_2) obj);
                return;
        }
    }
}
