/*
 * Connect click that branches on the card source. Cards from CardSource.Activity load the
 * like-received history and then like the seeker through CardDetailLikeAction. Any other source
 * opens the super chat sheet with its flag false.
 */
package com.briroza.kenalan.Activities

import android.view.View
import app.enums.CardSource

internal class CardDetailConnectClick(private val activity: CardDetailActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (activity.cardDetailType == CardSource.Activity.value) {
            CardDetailActivity.loadLikeReceivedHistory(activity, activity._modelSeekerTo, CardDetailLikeAction(activity))
        } else {
            CardDetailActivity.showSuperChatSheet(activity, activity._modelSeekerTo, false)
        }
    }
}
