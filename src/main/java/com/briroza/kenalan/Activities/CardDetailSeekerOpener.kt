/*
 * Calls reportSeeker for the card's target seeker, and does nothing when cardDetail or
 * modelSeekerTo is null.
 */
package com.briroza.kenalan.Activities

internal class CardDetailSeekerOpener(private val activity: CardDetailActivity) : Function0<Unit> {
    override fun invoke() {
        if (activity.cardDetail?.modelSeekerTo != null) {
            CardDetailActivity.reportSeeker(activity, activity.cardDetail?.modelSeekerTo!!)
        }
    }
}
