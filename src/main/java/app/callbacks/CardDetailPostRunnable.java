/*
 * Defers hiding one of a card detail activity's photo progress bars by posting a hide task for the
 * same index.
 */
package app.callbacks;

import com.briroza.kenalan.Activities.CardDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CardDetailPostRunnable implements Runnable {
    public final int index;
    public final CardDetailActivity activity;

    public CardDetailPostRunnable(CardDetailActivity cardDetailActivity, int index) {
        this.activity = cardDetailActivity;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultState = CardDetailActivity.DEFAULT_STATE;
        CardDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The delay passed to postDelayed is the activity's cardId value in milliseconds. With
        // cardId 500, the bar would hide half a second after this runs.
        activity.handler.postDelayed(new CardDetailHideProgressPostRunnable(activity, this.index), activity.cardId);
    }
}
