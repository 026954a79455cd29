/*
 * Click listener whose kind chooses the action. Kind 0 resets MainActivity's timer and counts the
 * click, the same steps as kind 0 of CallbackClickListener. Kinds 1 and 2 open subscription or
 * terms pages through intents held by AccountUpgradeSheet or SignInActivity. Any other kind passes
 * the target and view to a static method of d_2.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.AccountUpgradeSheet;
import app.ui.SignInFragment;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.SignInActivity;
import com.my.target.d_2;

/**
 * Following indices<br>
 *     0: MainActivity
 *     <br>
 *     1: AccountUpgradeSheet
 *     <br>
 *     2: SignInFragment
 */
public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MainClickListener(Object o1, int i) {
        kind = i;
        target = o1;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) target;
                    int i = MainActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.resetTimer();
                    // The timer is reset first, then the counter grows by one per click, with no
                    // upper bound in this code.
                    activity.clickCount = activity.clickCount + 1;
                    return;
                }
            case 1:
                {
                    AccountUpgradeSheet sheet = (AccountUpgradeSheet) target;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    // The sheet's stored intent is reused, so each click overwrites its data
                    // before it is started.
                    Intent browserIntent = sheet.browserIntent;
                    browserIntent.setData(Uri.parse("https://www.matchapp.example/subscription/"));
                    sheet.startActivity(browserIntent);
                    return;
                }
            case 2:
                {
                    SignInFragment fragment = (SignInFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Needs the fragment's host SignInActivity to be set; otherwise
                    // UninitializedPropertyAccessException is thrown.
                    SignInActivity activity = fragment.get_activitySignIn();
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                        throw null;
                    }
                    Intent viewIntent = activity.getViewIntent();
                    // The activity's view intent gets its data replaced here on every click before
                    // it is started.
                    viewIntent.setData(Uri.parse("https://www.matchapp.example/tou"));
                    activity.startActivity(viewIntent);
                    return;
                }
            default:
                d_2.a((d_2) target, view);
                return;
        }
    }
}
