/*
 * Creates a sign-in countdown of 180000 ms (three minutes) bound to the given EditText and
 * activity. It registers the countdown on the activity and then starts it.
 */
package app.callbacks;

import android.widget.EditText;

import com.briroza.kenalan.Activities.SignInActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownStarter implements Runnable {
    public final SignInActivity activity;
    public final long durationMillis;
    public final EditText editText;

    public CountdownStarter(EditText editText, SignInActivity activity) {
        this.activity = activity;
        this.durationMillis = 180000L;
        this.editText = editText;
    }

    @Override
    public final void run() {
        int defaultId = SignInActivity.defaultStep;
        SignInActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        SignInCountdownTimer2 newDialog = new SignInCountdownTimer2(this.durationMillis, editText, this$0);
        // The timer is handed to the activity before start, so the activity holds a reference to
        // the timer that is running.
        this$0.setSignInCountdownTimer2(newDialog);
        newDialog.start();
    }
}
