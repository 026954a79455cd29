// Stand-in for the SDK-internal dispatcher whose Delivery TaskRunnable kind 10 reads (the app never posts kind 10).
package app.dispatch;

import app.listener.ResultListener;

public final class Dispatcher {
    public static class Delivery {
        public ResultListener listener;
    }
}
