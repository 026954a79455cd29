/*
 * Builds a chat-block success response and posts a BuyDialogRunnable to the UI thread with it and
 * a CardDetailSeekerOpener callback.
 */
package com.briroza.kenalan.Activities

import app.base.BuyDialogRunnable
import com.briroza.kenalan.Models.ResponseModel

internal class CardDetailBackgroundTask(private val activity: CardDetailActivity) : Function0<Unit> {
    override fun invoke() {
        val responseModel = ResponseModel()
        responseModel.setChatBlockSuccess(activity)
        val callback = CardDetailSeekerOpener(activity)
        activity.runOnUiThread(BuyDialogRunnable(0, activity, responseModel, callback))
    }
}
