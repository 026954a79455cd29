/*
 * Routes the result of the mobile-phone change request for ChangeMobilePhoneFragment2 to its
 * activity, which it reaches through presenter._activityChangeMobilePhone. A failure offers a
 * retry and an error shows a message. A success is split on serviceResponseCode: only "0" commits
 * the change, and any other code shows the response with an action that does nothing.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel

class ChangeMobilePhoneResponseHandler(
    private val presenter: ChangeMobilePhoneFragment2,
) : ResponseListener {

    /**
     * onFailure offers a retry dialog whose action resubmits the form through presenter.submit().
     */
    override fun onFailure(response: ResponseModel) {
        presenter._activityChangeMobilePhone.showRetryDialog(response, ChangeMobilePhoneRetryAction(presenter))
    }

    override fun onSuccess(response: ResponseModel) {
        val activity = presenter._activityChangeMobilePhone

        // The new number is copied from the form into the activity's user model before the dialog
        // is shown and onMobilePhoneChanged is called.
        if (response.serviceResponseCode == "0") {
            activity.userModel.mobilePhone = presenter._modelUserForm.mobilePhone
            activity.dialogService.showDialogOnUiThread(activity)
            activity.onMobilePhoneChanged()
        } else {
            activity.showResponseDialog(response, ChangeMobilePhoneNoOpAction)
        }
    }

    override fun onError(response: ResponseModel) {
        presenter._activityChangeMobilePhone.showErrorMessage(response)
    }

    private class ChangeMobilePhoneRetryAction(
        private val presenter: ChangeMobilePhoneFragment2,
    ) : () -> Unit {
        override fun invoke() {
            presenter.submit()
        }
    }

    private object ChangeMobilePhoneNoOpAction : () -> Unit {
        override fun invoke() {
        }
    }
}
