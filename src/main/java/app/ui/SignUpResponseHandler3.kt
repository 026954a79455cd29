/*
 * Handles the reply to saving the relationship type during sign-up. A failure shows a dialog whose
 * action saves again. A success code shows a dialog and posts a follow-up task for the sign-up
 * activity on the UI thread. Any other code shows a plain dialog, and an error shows a message.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel

class SignUpResponseHandler3(val presenter: SignUpRelationshipFragment) : ResponseListener {

    override fun onFailure(model: ResponseModel) {
        presenter.activitySignUp.showResponseDialog(model) {
            // The retry calls the fragment's save again, which sends a new request.
            presenter.saveRelationshipType()
        }
    }

    override fun onSuccess(model: ResponseModel) {
        val success = model.getServiceResponseCode() == "0"
        if (success) {
            val activity2 = presenter.activitySignUp
            activity2.dialogService.showDialogOnUiThread(activity2)
            activity2.runOnUiThread(com.applovin.exoplayer2.f.o(activity2, 3))
        } else {
            presenter.activitySignUp.showResponseDialog(model) { }
        }
    }

    override fun onError(model: ResponseModel) {
        presenter.activitySignUp.showResponseMessage(model)
    }
}
