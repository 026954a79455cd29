/*
 * Performs a full sign-out from the chat seeker screen when its dialog button is pressed. It
 * dismisses the dialog, clears the stored session and shuts down the chat socket. It then logs out
 * of the Facebook login and Branch sessions and shows the activity's loading dialog. Finally it
 * starts the landing screen with fixed flags and finishes the task's activities.
 */
package app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.briroza.kenalan.Activities.LandingActivity;

import io.branch.referral.Branch;

import app.ui2.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SignOutClickListener implements DialogInterface.OnClickListener {
    public final ChatSeekerActivity activity;

    public SignOutClickListener(final ChatSeekerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final ChatSeekerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.dismiss();
        activity.getFunctionPreferences().clearSession();
        // The socket stops listening first, then stops its connection, and only then is destroyed,
        // in that order.
        activity.getChatSocket().turnOffListener();
        activity.getChatSocket().stopConnection();
        activity.getChatSocket().destroy();
        LoginManager.getInstance().logOut();
        // The logout request is queued only when Branch can send it; sign-out continues either way.
        Branch.getAutoInstance(activity.getApplicationContext()).logout();
        final Intent intent = new Intent((Context)activity, (Class)LandingActivity.class);
        intent.setFlags(335577088);
        CommonUtilsKt.showDialogOnUiThread(activity.getDialogService(), activity);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
}
