/*
 * Handles the outcome of a phone-change token request for the change-phone fragment. A success
 * code clears the token field, shows a dialog and notifies the activity. A failure offers a retry
 * that runs token verification again, and any other code or an error is shown to the user.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel

class ChangePhoneResponseHandler(val presenter: ChangeMobilePhoneFragment) : ResponseListener {

    override fun onFailure(model: ResponseModel) {
        presenter._activityChangeMobilePhone.showRetryDialog(model) {
            ChangeMobilePhoneFragment.verifyToken(presenter)
        }
    }

    override fun onSuccess(model: ResponseModel) {
        // Only the exact code "0" counts as success, and every other code goes to the response
        // dialog.
        val success = model.getServiceResponseCode() == "0"
        if (success) {
            val activity2 = presenter._activityChangeMobilePhone
            // Clearing the field is posted to the UI thread because views may only be edited
            // there.
            activity2.runOnUiThread { presenter._bindingFragmentChangeMobilePhone2.editTextChangeMobilePhoneToken.text.clear() }
            activity2.dialogService.showDialogOnUiThread(activity2)
            activity2.onMobilePhoneChanged()
        } else {
            presenter._activityChangeMobilePhone.showResponseDialog(model) { }
        }
    }

    override fun onError(model: ResponseModel) {
        presenter._activityChangeMobilePhone.showErrorMessage(model)
    }
}
