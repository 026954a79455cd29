/*
 * The runnable holds an untyped target and a kind: kind 3 advances a SignUpActivity's progress and
 * then refreshes its UI, and every other kind hides d as a ProgressBar.
 */
package com.applovin.exoplayer2.f;

import android.widget.ProgressBar;

import com.briroza.kenalan.Activities.SignUpActivity;

// Runs the UI step selected by c on d.
public final class o implements Runnable {
    public final int c;
    public final Object d;

    /**
     * The target comes first and the kind second, the reverse of the other dispatch runnables.
     */
    public o(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (c) {
            case 3: {
                // The sign-up step was saved: move to the next page.
                SignUpActivity activity = (SignUpActivity) d;
                // Progress moves before updateUi, so the refresh sees the advanced step.
                activity.advanceProgress();
                activity.updateUi();
                return;
            }
            default: {
                // 4: a null bar is skipped; 8 is View.GONE.
                ProgressBar progressBar = (ProgressBar) d;
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                return;
            }
        }
    }
}
