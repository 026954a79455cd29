/*
 * Loads the like-received history for the viewed seeker, with NoOpUnitAction as the callback, so
 * nothing runs after it completes.
 */
package com.briroza.kenalan.Activities

import android.view.View

internal class CardDetailSeekerRequest(private val activity: CardDetailActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        CardDetailActivity.loadLikeReceivedHistory(activity, activity._modelSeekerTo, NoOpUnitAction)
    }
}
