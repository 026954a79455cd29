/*
 * Accepts only kind 3, throwing for others, and calls notifyDataSetChanged on the fragment's
 * conversation adapter. That rebinds every visible row instead of animating only the inserted one.
 */
package com.appodeal.ads.utils;

import com.briroza.kenalan.Fragments.ActivityFragment;

/**
 * Runnable that the app posts to the UI thread; kind picks the action. Kind 3: a match was added
 * at the top of the activity tab's list, so its adapter redraws.
 */
public final class v_2 implements Runnable {
    public final Object target;
    public final int kind;

    public v_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((ActivityFragment) target).conversationAdapter.notifyDataSetChanged();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
