/*
 * Dispatches invoke by kind to two static handlers and also serves as a DefaultTrackSelector
 * track-info factory. The factory method ignores kind and casts first to selector parameters and
 * second to an int array.
 */
package com.applovin.exoplayer2.callbacks;

import app.handlers.ChatResponseHandler;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.microsoft.signalr.Action1;

import java.util.List;

public final class CallbackWrapper4 implements com.applovin.exoplayer2.l.p_2.a_2, Action1, DefaultTrackSelector.TrackInfo.Factory {

    public final int kind;

    public final Object first;

    public final Object second;

    public CallbackWrapper4(int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        // Kind 0 takes its own branch; every other value relays chat through the socket, with the
        // payload cast to String.
        switch (this.kind) {
            case 0:
                a_2.d0((b_2.a_2) this.first, (com.applovin.exoplayer2.g.a_2) this.second, (b_2) obj);
                return;
            default:
                ChatSeekerSocket.relayChat9((ChatSeekerSocket) this.first, (ChatResponseHandler) this.second, (String) obj);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i3, TrackGroup trackGroup, int[] iArr) {
        // Passes the stored parameters and int array, together with the call's int, track group
        // and int array, to DefaultTrackSelector.c, and returns its list as is.
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, i3, trackGroup, iArr);
    }
}
