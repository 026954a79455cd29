/*
 * On code "0" finishes the card detail screen with result code 9898, and other codes show a dialog
 * with a no-op action. On failure, the dialog's action calls CardDetailActivity.reportSeeker again
 * with the same seeker, and errors go to showErrorMessage.
 */
package app.callbacks

import app.listeners.ResponseListener
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

class CardDetailResponseCallback(
    val activity: CardDetailActivity,
    val seeker: SeekerModel
) : ResponseListener {
    override fun onFailure(model: ResponseModel) =
        activity.showResponseDialog(model, CardDetailSeekerAction(activity, seeker))

    override fun onSuccess(model: ResponseModel) {
        if (model.serviceResponseCode == "0") {
            // The caller receives 9898 as the result code, not one of the standard result codes.
            activity.setResult(9898)
            activity.finish()
        } else {
            activity.showResponseDialog(model, CardDetailNoOpAction)
        }
    }

    override fun onError(model: ResponseModel) = activity.showErrorMessage(model)

    class CardDetailSeekerAction(
        val activity: CardDetailActivity,
        val seeker: SeekerModel
    ) : () -> Unit {
        override fun invoke() {
            CardDetailActivity.reportSeeker(activity, seeker)
        }
    }

    object CardDetailNoOpAction : () -> Unit {
        override fun invoke() {}
    }
}
