/*
 * Each run starts a new 90000 ms (90 second) change-email countdown bound to the given button and
 * activity.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.widget.Button;

import com.briroza.kenalan.Activities.ChangeEmailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTimerStarter implements Runnable {
    public final ChangeEmailActivity activity;
    public final long durationMillis;
    public final Button button;

    public CountdownTimerStarter(Button button, ChangeEmailActivity activity) {
        this.activity = activity;
        this.durationMillis = 90000L;
        this.button = button;
    }

    @Override
    public final void run() {
        int defaultId = ChangeEmailActivity.DEFAULT_ID;
        ChangeEmailActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The timer is kept only in this local variable, so each run starts a separate timer that
        // this class has no handle to cancel.
        CountDownTimer timer = new ChangeEmailCountdownTimer(this.durationMillis, this.button, this$0);
        timer.start();
    }
}
