/*
 * Hides one photo progress bar of a card detail activity. CardDetailPostRunnable schedules this on
 * the activity's handler after a delay.
 */
package app.callbacks;

import android.widget.ProgressBar;

import com.briroza.kenalan.Activities.CardDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CardDetailHideProgressPostRunnable implements Runnable {
    public final int index;
    public final CardDetailActivity activity;

    public CardDetailHideProgressPostRunnable(CardDetailActivity cardDetailActivity, int index) {
        this.activity = cardDetailActivity;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultState = CardDetailActivity.DEFAULT_STATE;
        CardDetailActivity activity = this.activity;
        // The activity is null-checked before the lookup. The bar at index in photoProgressBars is
        // then set to GONE (8), which frees its layout space.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ProgressBar) activity.photoProgressBars.get(this.index)).setVisibility(8);
    }
}
