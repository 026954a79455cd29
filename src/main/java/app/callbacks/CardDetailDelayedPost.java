/*
 * Runnable that schedules a CardDetailHideProgressRunnable for the same activity and index on the
 * activity's handler. The activity's cardId field is passed as the postDelayed delay in
 * milliseconds.
 */
package app.callbacks;

import com.briroza.kenalan.Activities.CardDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CardDetailDelayedPost implements Runnable {
    public final CardDetailActivity activity;
    /**
     * Passed unchanged to the scheduled runnable.
     */
    public final int index;

    public CardDetailDelayedPost(CardDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        int defaultId = CardDetailActivity.DEFAULT_ID;
        CardDetailActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.handler.postDelayed(
                new CardDetailHideProgressRunnable(this$0, index),
                this$0.cardId
        );
    }
}
