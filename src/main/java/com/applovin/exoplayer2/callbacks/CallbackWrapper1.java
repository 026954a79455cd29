/*
 * Routes invoke payloads to static handlers chosen by a kind code and two stored objects, and
 * separately reacts to a finished task by revoking sign-in access. The kind code only steers
 * invoke. onComplete casts first to GoogleSignInHelper and second to Function0 whatever the kind,
 * so an instance built for one purpose must not be given to the other interface.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.applovin.exoplayer2.ac_2;
import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.microsoft.signalr.Action1;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.po0;

import app.callbacks.MultiCallbackAdapter;

import handlers.SeekerResponseHandler;

import app.ui2.GoogleSignInHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackWrapper1 implements com.applovin.exoplayer2.l.p_2.a_2, OnCompleteListener, Action1, h60.a_2 {

    /**
     * Kinds 0 and 2 have their own branches; every other value, including 1, falls to the default
     * branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public CallbackWrapper1(int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                a_2.V((b_2.a_2) this.first, (ac_2) this.second, (b_2) obj);
                return;
            case 2:
                // The payload is cast to String before the socket relays it with the stored
                // handler, so a payload of any other type fails at the cast.
                ChatSeekerSocket.relaySeeker18((ChatSeekerSocket) this.first, (SeekerResponseHandler) this.second, (String) obj);
                return;
            default:
                km.M((i8_2.a_2) this.first, (po0) this.second, (i8_2) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        GoogleSignInHelper helper = (GoogleSignInHelper) this.first;
        Function0 success = (Function0) this.second;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(success, "$success");
        Intrinsics.checkNotNullParameter(task, "it");
        // The finished task's outcome is not inspected: access is revoked whatever that task
        // returned.
        GoogleSignInClient googleSignInClient = helper._googleSignInClient;
        if (googleSignInClient == null) {
            // Throws when the client was never set; the throw null after it only marks the path as
            // ending and is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("_googleSignInClient");
            throw null;
        }
        // success is not run here but handed to a MultiCallbackAdapter listening on the revoke
        // task, which ties it to that task's completion.
        googleSignInClient.revokeAccess().addOnCompleteListener(new MultiCallbackAdapter(success, 1));
    }
}
