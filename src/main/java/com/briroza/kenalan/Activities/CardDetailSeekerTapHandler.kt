/*
 * Tap handler that opens the seeker report for the card's target seeker. It skips this when
 * seekerReport is already true, or when the card or target is null.
 */
package com.briroza.kenalan.Activities

import android.view.View

internal class CardDetailSeekerTapHandler(private val activity: CardDetailActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (activity.cardDetail?.seekerReport != true) {
            activity.cardDetail?.modelSeekerTo?.let { CardDetailActivity.openSeekerReport(activity, it) }
        }
    }
}
