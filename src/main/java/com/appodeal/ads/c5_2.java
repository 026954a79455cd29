/*
 * Kinds 1 and 2 go to a new h0_2 built from the same three values and run synchronously, so that
 * class's casts apply unchanged; kind 3 builds its dialog here. The two tests are separate ifs,
 * which is enough because a kind matches at most one of them, and any other kind does nothing.
 */
package com.appodeal.ads;

import app.ui2.ActivityDialogHelper;
import com.appodeal.ads.utils.h0_2;
import com.briroza.kenalan.R;

/**
 * A task posted to the UI thread; kind picks the task. Kinds 1 and 2 are h0_2's, run by it (the
 * super-like count of a like reply; a liked or matched seeker's card detail); kind 3 offers
 * identity verification (dialog helper, action).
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
        if (kind == 1 || kind == 2) {
            new h0_2(kind, first, second).run();
        }
        if (kind == 3) {
            // Asks for the identity verification that chat needs; the button runs the given action
            ActivityDialogHelper helper = (ActivityDialogHelper) first;
            kotlin.jvm.functions.Function0<?> action = (kotlin.jvm.functions.Function0<?>) second;
            // With only a positive button and the default cancelable setting, back or an outside
            // tap closes the dialog without running the action.
            new android.app.AlertDialog.Builder(helper.activity)
                    .setMessage(R.string.CONTENT_VERIFYIDENTITY_REQUIRED)
                    .setPositiveButton(R.string.LABEL_VERIFYIDENTIFICATIONFORM_TITLE, (dialog, which) -> action.invoke())
                    .show();
        }
    }
}
