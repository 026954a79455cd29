/*
 * Handles the server reply to ignoring a seeker on the card detail screen. A failure offers a
 * retry dialog that calls ignoreLike again with the same seeker, and an error shows a message.
 * Both success branches pass the activity's dialogService to showDialogOnUiThread.
 */
package app.callbacks

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

internal class CardDetailResponseListener(
    private val cardDetailActivity: CardDetailActivity,
    private val seekerModel: SeekerModel
) : ResponseListener {
    override fun onFailure(r: ResponseModel) {
        cardDetailActivity.showRetryDialog(r) { CardDetailActivity.ignoreLike(cardDetailActivity, seekerModel) }
    }
    override fun onSuccess(r: ResponseModel) {
        // Code "0" finishes the activity. Any other code keeps it open and shows the response
        // dialog with a no-op action.
        if (r.getServiceResponseCode() == "0") {
            showDialogOnUiThread(cardDetailActivity.dialogService, cardDetailActivity)
            cardDetailActivity.finish()
        } else {
            showDialogOnUiThread(cardDetailActivity.dialogService, cardDetailActivity)
            cardDetailActivity.showResponseDialog(r) {}
        }
    }
    override fun onError(r: ResponseModel) {
        cardDetailActivity.showErrorMessage(r)
    }
}
