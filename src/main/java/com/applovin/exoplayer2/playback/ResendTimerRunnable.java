/*
 * Holds one of two deferred actions, chosen by the constructor that built it. Type 0 delivers an
 * audio frame output through an EventDispatcher, and type 1 starts a countdown on a button for
 * ChangeMobilePhoneActivity. The fields are shared by both types: in type 0, button holds the
 * frame output and delayMillis holds its timestamp rather than a delay.
 */
package com.applovin.exoplayer2.playback;

import android.widget.Button;

import app.callbacks.ChangePhoneCountdownTimer;
import com.briroza.kenalan.Activities.ChangeMobilePhoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResendTimerRunnable implements Runnable {
    public final int type;

    public final long delayMillis;

    public final Object target;

    public final Object button;

    public ResendTimerRunnable(Button button, ChangeMobilePhoneActivity activity) {
        this.type = 1;
        this.target = activity;
        // 90000 ms is a 90-second countdown; this constructor always uses it, with no way to pass
        // another length.
        this.delayMillis = 90000L;
        this.button = button;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AudioEventListener.EventDispatcher.handleAudioFrameOutput((AudioEventListener.EventDispatcher) this.target, this.button, this.delayMillis);
                return;
            default:
                ChangeMobilePhoneActivity changeMobilePhoneActivity = (ChangeMobilePhoneActivity) this.target;
                Button button = (Button) this.button;
                long delay = this.delayMillis;
                int i = ChangeMobilePhoneActivity.RESEND_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(changeMobilePhoneActivity, "this$0");
                Intrinsics.checkNotNullParameter(button, "$buttonResendToken");
                // A new timer starts on every run, so running the same instance twice starts two
                // countdowns on one button.
                new ChangePhoneCountdownTimer(delay, button, changeMobilePhoneActivity).start();
                return;
        }
    }

    public ResendTimerRunnable(AudioEventListener.EventDispatcher dispatcher, Object output, long timestampMs) {
        this.type = 0;
        this.target = dispatcher;
        this.button = output;
        this.delayMillis = timestampMs;
    }
}
