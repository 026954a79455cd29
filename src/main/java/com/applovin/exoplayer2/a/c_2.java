/*
 * Holds a selector and two captured values so one class can serve as several callbacks. invoke
 * dispatches on c: 3 goes to DefaultAnalyticsCollector.m0 with a string, 2 sends the incoming
 * string to ChatSeekerSocket.relayConversation1, 0 goes to a_2.K with an exception, and every
 * other value goes to km.f. onInitialized ignores c, treats d as the Meta adapter initializer and
 * e as a Context, records the result, and hands the queued entries to the main thread.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.os.Handler;

import com.appodeal.ads.utils.Log;
import com.facebook.ads.AudienceNetworkAds;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.microsoft.signalr.Action1;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.yl;

import java.util.ArrayList;

import app.handlers.ResponseCallback2;

// Shared callback holder; c selects which captured call invoke() forwards to.
public final class c_2 implements com.applovin.exoplayer2.l.p_2.a_2, AudienceNetworkAds.InitListener, Action1, ListenerSet.Event, h60.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public c_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object argument) {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            // Java still matches the numbered cases first even though default is written first;
            // values such as 1 or 4 land here.
            default: {
                km.f((i8_2.a_2)first, (yl)second, (i8_2)argument);
                return;
            }
            case 3: {
                DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime)first, (String)second, (AnalyticsListener)argument);
                return;
            }
            case 2: {
                ChatSeekerSocket.relayConversation1((ChatSeekerSocket)first, (ResponseCallback2)second, (String)argument);
                return;
            }
            // Case 0 has no body, so it leaves the switch and reaches the a_2.K call below.
            case 0: 
        }
        a_2.K((b_2.a_2)first, (Exception)second, (b_2)argument);
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        com.appodeal.ads.adapters.meta.b_2 initializer = (com.appodeal.ads.adapters.meta.b_2)this.d;
        Context context = (Context)this.e;
        initializer.getClass();
        Log.log("Network", "Log", String.format("Meta %s", result.getMessage()));
        // Success is stored in c and b is cleared before anything is posted.
        initializer.c = result.isSuccess();
        initializer.b = false;
        // Nothing is posted when a is null.
        if (initializer.a != null) {
            ArrayList list;
            synchronized (com.appodeal.ads.adapters.meta.b_2.class) {
                // The copy is taken under the class lock, so the posted task works on a snapshot
                // that later changes to a do not touch.
                list = new ArrayList(initializer.a);
            }
            // Runs the a_2 task on the context's main looper with the snapshot and the init
            // result.
            new Handler(context.getMainLooper()).post(new com.appodeal.ads.adapters.meta.a_2(0, initializer, list, result));
        }
    }
}
