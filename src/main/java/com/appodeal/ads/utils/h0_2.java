/*
 * Each kind casts first and second to different types inside run(), and c5_2 passes its own values
 * through unchanged. Kind 1 ends in a short toast through MainActivity.showSuperLikeCount. Kind 2
 * works through the fragment's main activity in a fixed order, and any other kind does nothing.
 */
package com.appodeal.ads.utils;

import android.content.Intent;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Fragments.ActivityFragment;
import com.briroza.kenalan.Models.ReactionModel;

/**
 * A task posted to the UI thread; kind picks the task. Kind 1 shows the super-like count of a
 * like reply (reaction, MainActivity); kind 2 opens a match's or a received like's card detail for its result
 * (ActivityFragment, intent); c5_2 hands both kinds here.
 */
public final class h0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public h0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((MainActivity) second).showSuperLikeCount(((ReactionModel) first).getSuperLikeCount());
        } else if (kind == 2) {
            MainActivity activity = ((ActivityFragment) first)._activityMain;
            // The service dialog closes before navigating, and dismissDialog skips it when it is
            // null.
            activity.dismissDialog(activity.getDialogService());
            // navigationIntent is written before launch, as MainActivity.launch does, so it
            // already names this intent when the result arrives.
            activity.setNavigationIntent((Intent) second);
            activity.getResultLauncher().launch((Intent) second);
        }
    }
}
