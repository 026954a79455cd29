/*
 * Hides one photo progress bar on a card detail screen when run, choosing the bar by the position
 * fixed at construction.
 */
package app.callbacks;

import android.widget.ProgressBar;

import com.briroza.kenalan.Activities.CardDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CardDetailHideProgressDelayRunnable implements Runnable {
    public final int index;
    public final CardDetailActivity activity;

    public CardDetailHideProgressDelayRunnable(CardDetailActivity cardDetailActivity, int index) {
        this.activity = cardDetailActivity;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultState = CardDetailActivity.DEFAULT_STATE;
        CardDetailActivity activity = this.activity;
        // A null activity fails here with a null-pointer exception. Otherwise the bar at index in
        // photoProgressBars is set to GONE (8).
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ProgressBar) activity.photoProgressBars.get(this.index)).setVisibility(8);
    }
}
