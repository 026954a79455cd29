/*
 * Lets one object stand in for several callback interfaces by storing a selector int and two
 * captured values. invoke switches on c. Cases 5 and 4 pass the event time plus a captured
 * exception or decoder counters to DefaultAnalyticsCollector helpers, 3 sends the socket, the
 * handler and the incoming string to ChatSeekerSocket.relaySeeker16, 0 goes to a_2.v, and any
 * other value goes to km.r. create and onNativeAdLoaded ignore c and cast d and e to fixed types,
 * so each instance's captured values must match the interface it is used through.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.playback.o;
import com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.NativeAd;
import com.microsoft.signalr.Action1;
import com.yandex.mobile.ads.impl.da0;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

import java.util.List;

import handlers.SeekerResponseHandler;

// Shared callback holder; c selects which captured call invoke() forwards to.
public final class c0_2 implements com.applovin.exoplayer2.l.p_2.a_2, NativeAd.OnNativeAdLoadedListener, com.appodeal.ads.utils.s_2.b_2, Action1, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, h60.a_2 {
    /**
     * Only invoke reads this selector; 0, 3, 4 and 5 have their own case and every other value
     * takes the km.r path.
     */
    public final int c;
    public final Object d;
    public final Object e;

    public c0_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final List create(int index, TrackGroup trackGroup, int[] supports) {
        // The casts throw ClassCastException unless d is DefaultTrackSelector.Parameters and e is
        // a String; index, trackGroup and supports pass through unchanged.
        return DefaultTrackSelector.d((DefaultTrackSelector.Parameters)this.d, (String)this.e, index, trackGroup, supports);
    }

    @Override
    public final void invoke(Object argument) {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 5: {
                DefaultAnalyticsCollector.p0((AnalyticsListener.EventTime)first, (Exception)second, (AnalyticsListener)argument);
                return;
            }
            case 4: {
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime)first, (DecoderCounters)second, (AnalyticsListener)argument);
                return;
            }
            case 3: {
                ChatSeekerSocket.relaySeeker16((ChatSeekerSocket)first, (SeekerResponseHandler)second, (String)argument);
                return;
            }
            case 0: {
                a_2.v((b_2.a_2)first, (o)second, (b_2)argument);
                return;
            }
        }
        // Reached for any c other than 0, 3, 4 or 5, for example 1 or 2, because each listed case
        // returns before this line.
        km.r((i8_2.a_2)first, (da0)second, (i8_2)argument);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        UnifiedAdmobNative.a((UnifiedAdmobNative)this.d, (UnifiedNativeCallback)this.e, nativeAd);
    }
}
