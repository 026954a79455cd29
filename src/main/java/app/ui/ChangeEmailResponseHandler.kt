/*
 * Handles the server reply to an email and mobile change submitted from the host fragment. A
 * failure offers a retry that resubmits the verification, and code "0" saves the form values to
 * the user model, persists them and shows a dialog.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel

class ChangeEmailResponseHandler(private val host: ChangeEmailFragment2) : ResponseListener {

    override fun onFailure(model: ResponseModel) {
        host._activityChangeEmail.showRetryDialog(model) { host.submitVerification() }
    }

    override fun onSuccess(model: ResponseModel) {
        if (model.serviceResponseCode == "0") {
            host._activityChangeEmail.userModel.email = host.userForm.email
            host._activityChangeEmail.userModel.mobile = host.userForm.mobile
            host._activityChangeEmail.functionPreferences.mergeUserModel(host._activityChangeEmail.userModel)

            host._activityChangeEmail.dialogService.showDialogOnUiThread(host._activityChangeEmail)

            host._activityChangeEmail.onChangeSuccess()
        } else {
            // Any code other than "0" only shows the reply, with an empty dialog action.
            host._activityChangeEmail.showResponseDialog(model) { }
        }
    }

    override fun onError(model: ResponseModel) {
        host._activityChangeEmail.showErrorMessage(model)
    }
}
