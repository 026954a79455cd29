/*
 * On code "0" sets the "BooleanRejectWhoLoveYou" preference to true, shows the dialog service's
 * dialog on the UI thread, and finishes the activity with result -1. Other codes and failures show
 * the response dialog with no-op actions, and errors go to showErrorMessage.
 */
package app.callbacks

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Models.ResponseModel

class CardDetailRejectCallback(
    val activity: CardDetailActivity,
) : ResponseListener {
    override fun onFailure(model: ResponseModel) {
        activity.showResponseDialog(model, CloseNoOpAction)
    }

    override fun onSuccess(model: ResponseModel) {
        if (model.serviceResponseCode == "0") {
            activity.functionPreferences.preferences.edit().putBoolean("BooleanRejectWhoLoveYou", true).apply()
            activity.dialogService.showDialogOnUiThread(activity)
            // -1 is the value of Activity.RESULT_OK.
            activity.setResult(-1)
            activity.finish()
        } else {
            activity.showResponseDialog(model, DismissNoOpAction)
        }
    }

    override fun onError(model: ResponseModel) {
        activity.showErrorMessage(model)
    }

    object CloseNoOpAction : () -> Unit {
        override fun invoke() {}
    }

    object DismissNoOpAction : () -> Unit {
        override fun invoke() {}
    }
}
