package app.callbacks;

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
        ih.n_2.g(activity, "this$0");
        // Any click finishes the verification activity, with no check of its state.
        activity.finish();
    }
}
