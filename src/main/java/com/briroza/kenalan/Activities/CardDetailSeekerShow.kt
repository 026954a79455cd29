/*
 * Opens the seeker report only when cardDetail and its modelSeekerTo are both non-null.
 */
package com.briroza.kenalan.Activities

internal class CardDetailSeekerShow(private val activity: CardDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.cardDetail?.modelSeekerTo?.let { CardDetailActivity.openSeekerReport(activity, it) }
    }
}
