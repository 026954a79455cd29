/*
 * Click listener that finishes the VerifyIdentityActivity it was built with; the null check throws
 * NullPointerException if it was built with null.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.briroza.kenalan.Activities.VerifyIdentityActivity;

public final class VerifyIdentityCloseListener implements View.OnClickListener {
    public final VerifyIdentityActivity activity;

    public VerifyIdentityCloseListener(VerifyIdentityActivity c) {
        this.activity = c;
    }

    @Override
    public final void onClick(View view) {
        int i = VerifyIdentityActivity.defaultIndex;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
