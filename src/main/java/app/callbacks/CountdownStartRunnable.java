/*
 * When run, creates a SignInCountdownTimer for the stored duration and button, gives it to the
 * sign-in activity through setCountDownTimer and only then starts it, so the activity already
 * holds the timer while it is running.
 */
package app.callbacks;

import android.widget.Button;

import com.briroza.kenalan.Activities.SignInActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownStartRunnable implements Runnable {
    public final SignInActivity activity;
    public final long durationMillis;
    public final Button button;

    public CountdownStartRunnable(long durationMillis, Button button, SignInActivity signInActivity) {
        this.activity = signInActivity;
        this.durationMillis = durationMillis;
        this.button = button;
    }

    @Override
    public final void run() {
        SignInActivity this$0 = this.activity;
        int state = SignInActivity.defaultStep;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SignInCountdownTimer timer = new SignInCountdownTimer(this.durationMillis, this.button, this$0);
        this$0.setCountDownTimer(timer);
        timer.start();
    }
}
