// Stand-in for the Facebook SDK's obfuscated app event queue (short name i_2): events are queued here and a flush sends nothing (no Facebook server), it only drops them; also the crash-shield key.
package com.facebook.appevents;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class i_2 {
    public static final String a = i_2.class.getName();
    public static final int b = 100;
    public static volatile e_2 c = new e_2();
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture<?> e;
    public static final Runnable f_3 = () -> {
        e = null;
        d(null);
    };

    public static void d(q reason) {
        c = new e_2();
    }
}
