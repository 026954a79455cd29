/*
 * Routes the three outcomes of a mobile-number change request to dialogs on the fragment's
 * activity. A failure, or a success whose service code is not "0", offers a retry that calls
 * ChangeMobilePhoneFragment.resendToken. A "0" code shows the response dialog, whose callback
 * starts a ResendTimerRunnable for the resend button on the UI thread and then shows the
 * activity's service dialog.
 */
package app.ui

import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel
import app.listeners.ResponseListener

class ChangeMobileResponseListener(val fragment: ChangeMobilePhoneFragment) : ResponseListener {

    override fun onFailure(responseModel: ResponseModel) {
        fragment._activityChangeMobilePhone.showRetryDialog(responseModel) {
            ChangeMobilePhoneFragment.resendToken(fragment)
        }
    }

    override fun onError(responseModel: ResponseModel) {
        fragment._activityChangeMobilePhone.showResponseMessage(responseModel)
    }

    override fun onSuccess(responseModel: ResponseModel) {
        // Only a serviceResponseCode equal to "0" counts as success; any other value takes the
        // same retry path as onFailure.
        val isSuccess = responseModel.serviceResponseCode == "0"

        if (isSuccess) {
            fragment._activityChangeMobilePhone.showResponseDialog(responseModel) {
                fragment._activityChangeMobilePhone.runOnUiThread(com.applovin.exoplayer2.playback.ResendTimerRunnable(fragment._bindingFragmentChangeMobilePhone2.buttonResendChangeMobilePhone, fragment._activityChangeMobilePhone))
                showDialogOnUiThread(fragment._activityChangeMobilePhone.dialogService, fragment._activityChangeMobilePhone)
            }
        } else {
            fragment._activityChangeMobilePhone.showRetryDialog(responseModel) {
                ChangeMobilePhoneFragment.resendToken(fragment)
            }
        }
    }
}
