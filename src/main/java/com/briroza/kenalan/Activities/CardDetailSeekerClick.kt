/*
 * Opens the seeker report for the card's target seeker unless seekerReport is true. It does
 * nothing when cardDetail or its target is null.
 */
package com.briroza.kenalan.Activities

import android.view.View

internal class CardDetailSeekerClick(private val activity: CardDetailActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (activity.cardDetail?.seekerReport != true) {
            activity.cardDetail?.modelSeekerTo?.let { CardDetailActivity.openSeekerReport(activity, it) }
        }
    }
}
