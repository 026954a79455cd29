/*
 * Routes the result of an email-change request back to the activity held by the
 * ChangeEmailFragment2. A failure, or any service code other than "0", shows a retry dialog whose
 * action calls ChangeEmailFragment2.requestEmailUpdate again with the same fragment. An error only
 * shows the response message.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel

class ChangeEmailResultHandler (val context: ChangeEmailFragment2) : ResponseListener
{
    override fun onFailure(responseModel: ResponseModel) {
        val context = context

        context._activityChangeEmail.showRetryDialog(responseModel) { ChangeEmailFragment2.requestEmailUpdate(context) }
    }

    override fun onSuccess(responseModel: ResponseModel) {
        val context = context

        // Only the exact string "0" counts as success; the dialog action then passes the
        // activity's dialogService to showDialogOnUiThread.
        val isTryAgain = responseModel.serviceResponseCode == "0"
        if (isTryAgain) {
            context._activityChangeEmail.showResponseDialog(responseModel) {
                showDialogOnUiThread(context._activityChangeEmail.dialogService, context._activityChangeEmail)
            }
        } else {
            context._activityChangeEmail.showRetryDialog(responseModel) { ChangeEmailFragment2.requestEmailUpdate(context) }
        }
    }

    override fun onError(responseModel: ResponseModel) {
        context._activityChangeEmail.showResponseMessage(responseModel)
    }
}
