/*
 * Click listener for VerifyIdentityActivity that checks whether any gallery items are present.
 * With none, it shows a failure dialog; otherwise, it prepares the files with a close action bound
 * to the activity. The clicked view is disabled at the start, and a delayed runnable receives it
 * after 1250 ms.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.enums.MessageType;
import app.enums.VerificationType;
import com.briroza.kenalan.Activities.VerifyIdentityActivity;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.R;

import java.util.ArrayList;

public final class VerifyIdentityClickListener implements View.OnClickListener {
    public final VerifyIdentityActivity activity;

    public VerifyIdentityClickListener(VerifyIdentityActivity c) {
        this.activity = c;
    }

    @Override
    public final void onClick(View view) {
        int i = VerifyIdentityActivity.defaultIndex;
        VerifyIdentityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The view is disabled before any branch, so repeat taps are ignored until the delayed
        // runnable below runs.
        view.setEnabled(false);
        ArrayList list = activity.galleryModels;
        // A null list counts as empty, and both cases show the verification-required failure
        // dialog with a no-op action.
        if ((list != null && !list.isEmpty() ? 0 : 1) != 0) {
            ResponseModel model = new ResponseModel(0);
            model.setMessageTitle(activity.getString(R.string.TITLE_SIGNUP_FAIL));
            model.setMessageContent(activity.getString(R.string.CONTENT_VERIFYIDENTITY_REQUIRED));
            model.setState(MessageType.Fail);
            activity.showResponseDialog(model, EmptyUnitAction.INSTANCE);
        } else if (list.size() > 0) {
            // prepareFiles receives a VerifyIdentityCloseAction bound to this activity.
            activity.prepareFiles(new VerifyIdentityCloseAction(activity));
        } else if (activity.verifyPhoto) {
            activity.showUploadDialog("SELFIEWITHHANDGESTURE_", VerificationType.SelfieWithHandGesture);
        } else {
            activity.showUploadDialog("IDENTITYCARD_", VerificationType.IdentityCard);
        }
        // Posted on the main looper whatever branch ran, so the view is handed over after 1250 ms
        // in every case.
        new Handler(Looper.getMainLooper()).postDelayed(new com.appodeal.ads.utils.u_2(view, 1), 1250L);
    }
}
