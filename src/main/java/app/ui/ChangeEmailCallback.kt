/*
 * Acts on the outcome of the change-email request for ChangeEmailFragment. A failure offers a
 * retry that resubmits the form, and an error shows its message. On success, code "0" saves the
 * new email to the user model and preferences, clears the input, shows a dialog and finishes. Any
 * other code only shows the response.
 */
package app.ui

import app.listeners.ResponseListener
import com.briroza.kenalan.Models.ResponseModel

import app.ui2.showDialogOnUiThread

internal class ChangeEmailCallback(
    private val host: ChangeEmailFragment
) : ResponseListener {
    override fun onFailure(responseModel: ResponseModel) {
        host._activityChangeEmail.showRetryDialog(responseModel) {
            host.submitForm()
        }
    }

    override fun onSuccess(responseModel: ResponseModel) {
        if (responseModel.getServiceResponseCode() == "0") {
            val activity = host._activityChangeEmail
            activity.userModel.setEmail(host._modelUserForm.getEmailNew())
            activity.functionPreferences.mergeUserModel(activity.userModel)
            // Clearing the field is posted to the UI thread because Android views may only be
            // changed there.
            activity.runOnUiThread { host.binding?.editText?.text?.clear() }
            activity.dialogService.showDialogOnUiThread(activity)
            activity.finishSuccess()
        } else {
            host._activityChangeEmail.showResponseDialog(responseModel, EmptyAction)
        }
    }

    override fun onError(responseModel: ResponseModel) {
        host._activityChangeEmail.showErrorMessage(responseModel)
    }
}
