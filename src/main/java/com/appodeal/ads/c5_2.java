package com.appodeal.ads;

import app.ui2.ActivityDialogHelper;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Models.ReactionModel;
import com.briroza.kenalan.R;

/**
 * A task posted to the UI thread; kind picks the task. Kind 1 shows the super-like count of a
 * like reply (reaction, MainActivity); kind 3 offers identity verification (dialog helper, action).
 */
public final class c5_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public c5_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((MainActivity) second).showSuperLikeCount(((ReactionModel) first).getSuperLikeCount());
        }
        if (kind == 3) {
            // Asks for the identity verification that chat needs; the button runs the given action
            ActivityDialogHelper helper = (ActivityDialogHelper) first;
            kotlin.jvm.functions.Function0<?> action = (kotlin.jvm.functions.Function0<?>) second;
            new android.app.AlertDialog.Builder(helper.activity)
                    .setMessage(R.string.CONTENT_VERIFYIDENTITY_REQUIRED)
                    .setPositiveButton(R.string.LABEL_VERIFYIDENTIFICATIONFORM_TITLE, (dialog, which) -> action.invoke())
                    .show();
        }
    }
}
