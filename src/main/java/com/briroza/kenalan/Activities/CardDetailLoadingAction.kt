/*
 * Shows rowSixteenth and hides rowFourteenth, then opens the super chat sheet for the viewed
 * seeker with its flag true.
 */
package com.briroza.kenalan.Activities

import android.view.View

internal class CardDetailLoadingAction(private val activity: CardDetailActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity._bindingActivityCardDetail.rowSixteenth.visibility = View.VISIBLE
        activity._bindingActivityCardDetail.rowFourteenth.visibility = View.GONE
        CardDetailActivity.showSuperChatSheet(activity, activity._modelSeekerTo, true)
    }
}
