/*
 * Captures a target and a data object and forwards to one of several helpers depending on which
 * callback interface fires. The one-argument invoke() branches on the kind: 1 routes a string
 * message to a socket handler along with a response callback, 2 reports track information to an
 * analytics listener, and anything else goes to a default helper. The two-argument invoke() and
 * both a() overloads ignore the kind.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.microsoft.signalr.Action1;
import com.my.target.l_2;
import com.my.target.m4_2;
import com.my.target.n2_2;
import com.my.target.o;
import com.my.target.r2_2;
import com.yandex.mobile.ads.impl.a4_2;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.y3_2;
import com.yandex.mobile.ads.impl.yl;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import app.handlers.ResponseCallback2;

public final class y_2 implements com.applovin.exoplayer2.l.p_2.b_2, Action1, ListenerSet.Event, l_2.b_2, y3_2.a_2, h60.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public y_2(int kind, Object target, Object data) {
        this.c = kind;
        this.d = target;
        this.e = data;
    }

    @Override
    public final void a() {
        a4_2.b((a4_2) this.d, (VideoAd) this.e);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 has no case of its own and reaches the default helper, as does any other unlisted
        // value.
        switch (this.c) {
            case 1:
                ChatSeekerSocket.handleMessage((ChatSeekerSocket) this.d, (ResponseCallback2) this.e, (String) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.A((AnalyticsListener.EventTime)this.d, (TracksInfo)this.e, (AnalyticsListener)obj);
                return;
            default:
                km.m((i8_2.a_2)this.d, (yl)this.e, (i8_2)obj);
        }
    }

    @Override
    public final void a(o source, String str) {
        // The source is cast to r2_2, so a source of another subtype throws ClassCastException
        // here.
        n2_2.a((n2_2) this.d, (m4_2) this.e, (r2_2) source, str);
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        // Forwards the flags unchanged alongside the captured player and the listener.
        a_2.M((a_2) this.d, (an) this.e, (b_2) obj, flags);
    }
}
