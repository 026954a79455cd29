/*
 * On click, closes the dialog and clears the stored session through the activity's preferences. It
 * then starts the landing screen with fixed intent flags and finishes every activity below it that
 * shares the task affinity, so the signed-in screens are no longer on the back stack.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;

import com.briroza.kenalan.Activities.LandingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public LogoutClickListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.dismiss();
        activity.getFunctionPreferences().clearSession();
        final Intent intent = new Intent(activity, (Class)LandingActivity.class);
        intent.setFlags(335577088);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
}
