/*
 * Click listener whose kind picks the action. Kind 0 clears a stored preference on a
 * CardDetailActivity and closes it. Any other kind opens a privacy page from a SignUpFragment
 * through its host activity. The target must match the kind, or the cast in onClick throws
 * ClassCastException.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.SignUpFragment;
import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Activities.SignUpActivity;

/**
 * Indices
 * <br>
 *     0: CardDetailActivity
 *     <br>
 *     1: SignUpFragment
 */
public final class CardDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CardDetailClickListener(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CardDetailActivity activity = (CardDetailActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Writes false under "BooleanRejectWhoLoveYou" with apply(), which saves
                    // asynchronously, so finish() runs without waiting for the write.
                    activity.getFunctionPreferences().preferences.edit().putBoolean("BooleanRejectWhoLoveYou", false).apply();
                    activity.finish();
                    return;
                }
            default:
                {
                    SignUpFragment fragment = (SignUpFragment) target;
                    int i2 = SignUpFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SignUpActivity activity2 = fragment.activitySignUp;
                    // The host SignUpActivity field must be set before a click. Otherwise an
                    // UninitializedPropertyAccessException is thrown, and the following throw null
                    // is never reached.
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activitySignUp");
                        throw null;
                    }
                    // The activity's stored intent is reused, so its data is replaced on each
                    // click before it is started.
                    Intent viewIntentSecondary = activity2.viewIntentSecondary;
                    viewIntentSecondary.setData(Uri.parse("https://www.matchapp.example/privacy/"));
                    activity2.startActivity(viewIntentSecondary);
                    return;
                }
        }
    }
}
